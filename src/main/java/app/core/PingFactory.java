/*
 * Factory with three inputs and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class PingFactory extends Factory {
    public PingFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
