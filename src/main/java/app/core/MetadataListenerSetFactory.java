/*
 * Factory with one input and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class MetadataListenerSetFactory extends Factory {
    public MetadataListenerSetFactory(Object a, int kind) { super(kind, a); }
}
