/*
 * Factory with two inputs and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class ListEntryFactory extends Factory {
    public ListEntryFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
