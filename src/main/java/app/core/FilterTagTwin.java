/*
 * Passes to Twin a new FilterTagFactory with the same two inputs and kind.
 */
package app.core;

public final class FilterTagTwin extends Twin {
    public FilterTagTwin(Object a, Object b, int kind) { super(new FilterTagFactory(a, b, kind)); }
}
