/*
 * Two-input factory whose make always returns entries(v), whatever its kind.
 */
package app.core;

public final class OfflineHandlerFactory extends Factory {
    public OfflineHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return entries(v); }
}
