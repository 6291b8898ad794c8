/*
 * Passes to Twin a new FlagStoreFactory with the same two inputs and kind.
 */
package app.core;

public final class FlagStoreTwin extends Twin {
    public FlagStoreTwin(Object a, Object b, int kind) { super(new FlagStoreFactory(a, b, kind)); }
}
