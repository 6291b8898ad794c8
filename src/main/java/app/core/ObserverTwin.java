/*
 * Wraps a new two-input ObserverFactory with the given kind in a Twin.
 */
package app.core;

public final class ObserverTwin extends Twin {
    public ObserverTwin(Object a, Object b, int kind) { super(new ObserverFactory(a, b, kind)); }
}
