/*
 * A two-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class HttpClientFactory extends Factory {
    public HttpClientFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
