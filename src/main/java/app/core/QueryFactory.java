/*
 * Passes kind -1 with its three inputs to Factory, taking no kind argument.
 */
package app.core;

public final class QueryFactory extends Factory {
    public QueryFactory(Object a, Object b, Object c) { super(-1, a, b, c); }
}
