/*
 * Factory over a single holder input, with its kind fixed at -1.
 */
package app.core;

public final class VisitorFactory extends Factory {
    public VisitorFactory(Object holder) { super(-1, holder); }
}
