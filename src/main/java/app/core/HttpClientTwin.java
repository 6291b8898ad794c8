/*
 * Passes to Twin a new HttpClientFactory with the same two inputs and kind.
 */
package app.core;

public final class HttpClientTwin extends Twin {
    public HttpClientTwin(Object a, Object b, int kind) { super(new HttpClientFactory(a, b, kind)); }
}
