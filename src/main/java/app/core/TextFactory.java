/*
 * Factory passing two inputs plus the caller's kind up to the base constructor.
 */
package app.core;

public final class TextFactory extends Factory {
    public TextFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
