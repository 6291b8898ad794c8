/*
 * One-input factory; make returns entries(v) when is(1, 3) holds, otherwise Factory's own result.
 */
package app.core;

public final class ListenerSetFactory extends Factory {
    public ListenerSetFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 3) ? entries(v) : super.make(v); }
}
