/*
 * The Product type that the input-less DispatcherFactory.INSTANCE builds on each get().
 */
package app.core;

public final class Dispatcher extends Product {
    public Dispatcher(Factory source, Object[] parts) { super(source, parts); }
}
