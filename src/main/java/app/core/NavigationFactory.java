/*
 * Two-input factory whose make returns entries(v) only for kind 1.
 */
package app.core;

public final class NavigationFactory extends Factory {
    public NavigationFactory(Object a, Object b, int kind) { super(kind, a, b); }

    /**
     * For example, kind 1 gives entries(v), while kind 0 falls through to Factory's make.
     */
    @Override
    protected Object make(Object[] v) { return kind == 1 ? entries(v) : super.make(v); }
}
