// Stand-in for the web view plugin's WebView host: reaches the shared registry under both of its names.
package webview;

public final class WebViewHost implements WebViewMessages.WebViewApi {

    /** Creates platform objects for the host; the handlers only require that one is there. */
    public static final class Proxy {}

    /** A web view the host made; the dispose handler destroys it. */
    public static class HostedWebView extends android.webkit.WebView {
        public HostedWebView(android.content.Context context) {
            super(context);
        }
    }

    public final WebViewRegistry instanceManager;
    public final WebViewRegistry registry;
    public final Proxy proxy = new Proxy();

    public WebViewHost(WebViewRegistry registry) {
        this.instanceManager = registry;
        this.registry = registry;
    }
}
