/*
 * Factory with 5-, 8- and 19-input constructors, where only the five-input form takes a kind and
 * the others use -1.
 */
package app.core;

public final class PipelineFactory extends Factory {
    public PipelineFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
    public PipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) { super(-1, a, b, c, d, e, f, g, h); }
    public PipelineFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l,
            Object m, Object n, Object o, Object p, Object q, Object r, Object s) { super(-1, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s); }

    /**
     * Yields a RouterHandle when is(19, -1) holds, and hands any other case to Factory's make.
     */
    @Override
    protected Object make(Object[] v) { return is(19, -1) ? new RouterHandle(this, v) : super.make(v); }
}
