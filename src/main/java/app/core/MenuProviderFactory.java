/*
 * One-input factory whose make always wraps itself and the values in a MenuHandle.
 */
package app.core;

public final class MenuProviderFactory extends Factory {
    public MenuProviderFactory(Object set, int kind) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new MenuHandle(this, v); }
}
