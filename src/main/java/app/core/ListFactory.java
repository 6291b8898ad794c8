/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class ListFactory extends Factory {
    public ListFactory(Object a, int kind) { super(kind, a); }
}
