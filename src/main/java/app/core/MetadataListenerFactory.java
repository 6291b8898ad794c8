/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class MetadataListenerFactory extends Factory {
    public MetadataListenerFactory(int kind, Object a) { super(kind, a); }
}
