// Stand-in for the web view plugin's WebView host: reaches the shared registry under both of its names.
package webview;

public final class WebViewHost implements WebViewMessages.WebViewApi {

    /** Creates platform objects for the host; the handlers only require that one is there. */
    public static final class Proxy {}

    public final WebViewRegistry instanceManager;
    public final WebViewRegistry registry;
    public final Proxy proxy = new Proxy();

    public WebViewHost(WebViewRegistry registry) {
        this.instanceManager = registry;
        this.registry = registry;
    }
}
