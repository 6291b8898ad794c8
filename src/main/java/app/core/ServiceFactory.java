/*
 * Passes kind -1 and inputs a to h to the Factory constructor.
 */
package app.core;

public final class ServiceFactory extends Factory {
    public ServiceFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        super(-1, a, b, c, d, e, f, g, h);
    }
}
