/*
 * Factory forwarding two inputs and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class WebViewFactory extends Factory {
    public WebViewFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
