/*
 * A Twin built around a new ResultHolderFactory that gets the same five inputs and kind.
 */
package app.core;

public final class ResultHolderTwin extends Twin {
    public ResultHolderTwin(Object a, Object b, Object c, Object d, Object e, int kind) { super(new ResultHolderFactory(a, b, c, d, e, kind)); }
}
