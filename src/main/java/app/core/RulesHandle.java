/*
 * A Product that implements MixedListeners; RulesFactory creates it from make's values.
 */
package app.core;

public final class RulesHandle extends Product implements MixedListeners {
    public RulesHandle(Factory source, Object[] parts) { super(source, parts); }
}
