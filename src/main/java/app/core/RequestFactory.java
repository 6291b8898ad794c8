/*
 * Has two constructors: one passes a given kind with three inputs, the other passes kind -1 with
 * eighteen inputs, a to r.
 */
package app.core;

public final class RequestFactory extends Factory {
    public RequestFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    public RequestFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l,
            Object m, Object n, Object o, Object p, Object q, Object r) { super(-1, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r); }
}
