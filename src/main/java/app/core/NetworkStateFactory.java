/*
 * Factory with three constructors whose make yields a ResultHandle when is(2, 2) holds, otherwise
 * Factory's own result.
 */
package app.core;

public final class NetworkStateFactory extends Factory {
    /**
     * The five-input form fixes kind at -1, while the six- and two-input forms take it from the
     * caller.
     */
    public NetworkStateFactory(Object a, Object b, Object c, Object d, Object e) { super(-1, a, b, c, d, e); }
    public NetworkStateFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) { super(kind, a, b, c, d, e, f); }
    public NetworkStateFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, 2) ? new ResultHandle(this, v) : super.make(v); }
}
