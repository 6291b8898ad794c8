/*
 * A Twin built around a new RetryPolicyFactory that gets the same kind and input.
 */
package app.core;

public final class RetryPolicyTwin extends Twin {
    public RetryPolicyTwin(int kind, Object a) { super(new RetryPolicyFactory(kind, a)); }
}
