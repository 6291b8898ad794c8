/*
 * Passes kind -1 and its fourteen inputs, in parameter order, to Factory, and keeps Factory's
 * make.
 */
package app.core;

public final class RequestQueueFactory extends Factory {
    public RequestQueueFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object l, Object m, Object n, Object o) {
        super(-1, a, b, c, d, e, f, g, h, i, j, l, m, n, o);
    }
}
