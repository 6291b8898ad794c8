/*
 * Two-input factory whose make returns entries(v) whatever its kind is.
 */
package app.core;

public final class ClickHandlerFactory extends Factory {
    public ClickHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
