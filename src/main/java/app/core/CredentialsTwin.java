/*
 * Passes to Twin a new CredentialsFactory built from the same two inputs and kind.
 */
package app.core;

public final class CredentialsTwin extends Twin {
    public CredentialsTwin(Object a, Object b, int kind) { super(new CredentialsFactory(a, b, kind)); }
}
