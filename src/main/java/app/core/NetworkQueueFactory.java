/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class NetworkQueueFactory extends Factory {
    public NetworkQueueFactory(int kind, Object a) { super(kind, a); }
}
