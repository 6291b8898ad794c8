/*
 * Product built by MenuProviderFactory, also usable wherever NotifierListeners is expected, as in
 * ListenerGroup.
 */
package app.core;

public final class MenuHandle extends Product implements NotifierListeners {
    public MenuHandle(Factory source, Object[] parts) { super(source, parts); }
}
