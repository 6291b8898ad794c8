/*
 * Factory with one input and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class PauseListenerFactory extends Factory {
    public PauseListenerFactory(int kind, Object a) { super(kind, a); }
}
