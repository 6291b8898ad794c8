/*
 * Product built from a source factory and its parts, with no members of its own.
 */
package app.core;

public final class TokenStore extends Product {
    public TokenStore(Factory source, Object[] parts) { super(source, parts); }
}
