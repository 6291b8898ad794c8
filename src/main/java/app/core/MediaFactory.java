/*
 * Factory with seven inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class MediaFactory extends Factory {
    public MediaFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) { super(kind, a, b, c, d, e, f, g); }
}
