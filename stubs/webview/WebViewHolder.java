// Stand-in for the web view plugin's engine-asset host.
package webview;

public final class WebViewHolder implements WebViewMessages.AssetApi {

    public final Object lookup;

    public WebViewHolder(Object lookup) {
        this.lookup = lookup;
    }
}
