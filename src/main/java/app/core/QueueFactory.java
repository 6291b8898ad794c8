/*
 * Passes its kind first, then inputs a to d, to the Factory constructor.
 */
package app.core;

public final class QueueFactory extends Factory {
    public QueueFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
