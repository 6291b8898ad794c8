/*
 * One-input factory whose make yields a PageList when is(1, 1) holds, otherwise Factory's own
 * result.
 */
package app.core;

public final class PageListFactory extends Factory {
    public PageListFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 1) ? new PageList(this, v) : super.make(v); }
}
