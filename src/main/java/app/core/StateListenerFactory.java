/*
 * Factory over one input whose make() always returns entries(v) in place of the base product.
 */
package app.core;

public final class StateListenerFactory extends Factory {
    public StateListenerFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
