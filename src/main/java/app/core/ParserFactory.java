/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class ParserFactory extends Factory {
    public ParserFactory(int kind, Object a) { super(kind, a); }
}
