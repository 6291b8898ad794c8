/*
 * Factory over four inputs with a caller-given kind.
 */
package app.core;

public final class BridgeFactory extends Factory {
    public BridgeFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
}
