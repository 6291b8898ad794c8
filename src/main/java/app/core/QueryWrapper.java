/*
 * Holds one QueryTarget in a public final field, set once at construction.
 */
package app.core;

public final class QueryWrapper {
    public final QueryTarget target;

    public QueryWrapper(QueryTarget target) { this.target = target; }
}
