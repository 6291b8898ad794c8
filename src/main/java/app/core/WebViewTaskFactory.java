/*
 * Factory passing two inputs plus the caller's kind up to the base constructor.
 */
package app.core;

public final class WebViewTaskFactory extends Factory {
    public WebViewTaskFactory(Object a, Object b, int kind) { super(kind, a, b); }
}
