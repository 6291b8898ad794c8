/*
 * Passes all nineteen inputs, in order, to PipelineFactory's 19-input constructor, whose kind is
 * -1, and wraps the result in a Twin.
 */
package app.core;

public final class PipelineTwin extends Twin {
    public PipelineTwin(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s) { super(new PipelineFactory(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s)); }
}
