/*
 * Wraps a listener and an executor by handing both straight to ListenerPair.
 */
package app.core;

public final class jm0 extends ListenerPair {
    public jm0(Object listener, j40 executor) { super(listener, executor); }
}
