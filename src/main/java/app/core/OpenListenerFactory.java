/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class OpenListenerFactory extends Factory {
    public OpenListenerFactory(int kind, Object a) { super(kind, a); }
}
