/*
 * Factory over nineteen inputs, passed on in parameter order with kind -1, whose make always wraps
 * itself and the values in a Policy.
 */
package app.core;

public final class PolicyFactory extends Factory {
    public PolicyFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t) {
        super(-1, a, b, c, d, e, f, g, h, i, j, l, m, n, o, p, q, r, s, t);
    }

    @Override
    protected Object make(Object[] v) { return new Policy(this, v); }
}
