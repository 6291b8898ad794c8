/*
 * Twin that holds a new BackoffPolicyFactory with the given kind and input.
 */
package app.core;

public final class BackoffPolicyTwin extends Twin {
    public BackoffPolicyTwin(int kind, Object a) { super(new BackoffPolicyFactory(kind, a)); }
}
