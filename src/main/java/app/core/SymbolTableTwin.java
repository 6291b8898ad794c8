/*
 * Twin wrapping a new SymbolTableFactory, so its get() returns that factory's product.
 */
package app.core;

public final class SymbolTableTwin extends Twin {
    public SymbolTableTwin(Object a, Object b, int kind) { super(new SymbolTableFactory(a, b, kind)); }
}
