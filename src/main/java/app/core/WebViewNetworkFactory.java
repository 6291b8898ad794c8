/*
 * Factory over a single input whose kind is always -1 for the base.
 */
package app.core;

public final class WebViewNetworkFactory extends Factory {
    public WebViewNetworkFactory(Object a) { super(-1, a); }
}
