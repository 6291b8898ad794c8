/*
 * A one-input Factory: kind 5 builds a SignalBundle from the input's value, and any other kind
 * gives a plain Product.
 */
package app.core;

public final class ConsentConfigFactory extends Factory {
    public ConsentConfigFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 5) ? new SignalBundle(this, v) : super.make(v); }
}
