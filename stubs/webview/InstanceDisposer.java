// Stand-in for the web view plugin's dispose host: removes objects from the shared registry.
package webview;

public final class InstanceDisposer implements WebViewMessages.DisposeApi {

    public final WebViewRegistry registry;

    public InstanceDisposer(WebViewRegistry registry) {
        this.registry = registry;
    }
}
