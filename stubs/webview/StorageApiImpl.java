// Stand-in for the web view plugin's WebStorage host.
package webview;

public final class StorageApiImpl implements WebViewMessages.StorageApi {

    public final WebViewRegistry registry;

    public StorageApiImpl(WebViewRegistry registry) {
        this.registry = registry;
    }
}
