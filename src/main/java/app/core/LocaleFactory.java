/*
 * Factory with two inputs and a caller-chosen kind; it inherits all behaviour.
 */
package app.core;

public final class LocaleFactory extends Factory {
    public LocaleFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
