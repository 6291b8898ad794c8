// Stand-in for the web view plugin's CookieManager host.
package webview;

public final class CookieHost implements WebViewMessages.CookieApi {

    public final WebViewRegistry registry;
    public final Object proxy = new WebViewHost.Proxy();

    public CookieHost(WebViewRegistry registry) {
        this.registry = registry;
    }
}
