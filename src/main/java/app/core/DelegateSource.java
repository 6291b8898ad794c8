package app.core;

/**
 * Closes a cycle: providers built before the policy take this and the policy's source is set into it
 * afterwards. It is deliberately no provider, so a factory's get() keeps it as is instead of fetching
 * the policy while the policy is being built.
 */
public final class DelegateSource {
    public ValueSource delegate;

    public Object get() { return delegate.get(); }
}
