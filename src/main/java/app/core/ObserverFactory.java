/*
 * Factory taking two or three inputs plus a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class ObserverFactory extends Factory {
    public ObserverFactory(Object a, Object b, int kind) { super(kind, a, b); }
    public ObserverFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
