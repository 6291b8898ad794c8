/*
 * Factory with one input and a caller-chosen kind, inheriting all behaviour.
 */
package app.core;

public final class ListenerCollectionFactory extends Factory {
    public ListenerCollectionFactory(Object a, int kind) { super(kind, a); }
}
