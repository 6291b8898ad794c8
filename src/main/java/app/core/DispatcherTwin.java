/*
 * Passes to Twin a new one-input DispatcherFactory, which builds a plain Product, never a
 * Dispatcher.
 */
package app.core;

public final class DispatcherTwin extends Twin {
    public DispatcherTwin(int kind, Object a) { super(new DispatcherFactory(kind, a)); }
}
