// Stand-in for the web view plugin's WebSettings host (both API names): reaches the shared registry under both names.
package webview;

public final class WebSettingsHost implements WebViewMessages.WebSettingsApi, WebViewMessages.SettingsApi {

    public final WebViewRegistry instanceManager;
    public final WebViewRegistry registry;
    public final Object creator = new WebViewHost.Proxy();

    public WebSettingsHost(WebViewRegistry registry) {
        this.instanceManager = registry;
        this.registry = registry;
    }
}
