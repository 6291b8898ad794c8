/*
 * Factory forwarding two inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class SourceNodeFactory extends Factory {
    public SourceNodeFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
