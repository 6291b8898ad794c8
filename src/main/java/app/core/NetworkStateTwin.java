/*
 * Wraps a new two-input NetworkStateFactory with the given kind in a Twin.
 */
package app.core;

public final class NetworkStateTwin extends Twin {
    public NetworkStateTwin(Object a, Object b, int kind) { super(new NetworkStateFactory(a, b, kind)); }
}
