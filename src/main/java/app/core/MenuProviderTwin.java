/*
 * Wraps a new MenuProviderFactory over the input and kind in a Twin.
 */
package app.core;

public final class MenuProviderTwin extends Twin {
    public MenuProviderTwin(Object a, int kind) { super(new MenuProviderFactory(a, kind)); }
}
