/*
 * Two-input factory whose make yields an AdListener when is(2, 2) holds, and Factory's result
 * otherwise.
 */
package app.core;

public final class AdListenerFactory extends Factory {
    public AdListenerFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, 2) ? new AdListener(this, v) : super.make(v); }
}
