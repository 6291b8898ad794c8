/*
 * A Twin built around a new ResultMapperFactory that gets the same three inputs and kind.
 */
package app.core;

public final class ResultMapperTwin extends Twin {
    public ResultMapperTwin(Object a, Object b, Object c, int kind) { super(new ResultMapperFactory(a, b, c, kind)); }
}
