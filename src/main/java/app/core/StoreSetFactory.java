/*
 * Factory over six inputs with kind -1, whose make() always wraps the parts in a new Store.
 */
package app.core;

public final class StoreSetFactory extends Factory {
    public StoreSetFactory(Object a, Object b, Object c, Object d, Object e, Object f) { super(-1, a, b, c, d, e, f); }

    @Override
    protected Object make(Object[] v) { return new Store(this, v); }
}
