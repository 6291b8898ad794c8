/*
 * A Twin built around a new RequestBuilderFactory that gets the same inputs and kind.
 */
package app.core;

public final class RequestBuilderTwin extends Twin {
    public RequestBuilderTwin(Object a, Object b, int kind) { super(new RequestBuilderFactory(a, b, kind)); }
}
