/*
 * Product built from its source factory and parts, with no members of its own.
 */
package app.core;

public final class StateStore extends Product {
    public StateStore(Factory source, Object[] parts) { super(source, parts); }
}
