/*
 * Wraps a new NavigationFactory over both inputs and the kind in a Twin.
 */
package app.core;

public final class NavigationTwin extends Twin {
    public NavigationTwin(Object a, Object b, int kind) { super(new NavigationFactory(a, b, kind)); }
}
