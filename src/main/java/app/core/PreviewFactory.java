/*
 * Factory with three inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class PreviewFactory extends Factory {
    public PreviewFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
