/*
 * Factory with two inputs and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class LinkFactory extends Factory {
    public LinkFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
