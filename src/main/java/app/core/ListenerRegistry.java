/*
 * Factory over one input with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class ListenerRegistry extends Factory {
    public ListenerRegistry(Object a) { super(-1, a); }
}
