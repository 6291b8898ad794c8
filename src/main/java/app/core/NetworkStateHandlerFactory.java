/*
 * Factory with two inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class NetworkStateHandlerFactory extends Factory {
    public NetworkStateHandlerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
