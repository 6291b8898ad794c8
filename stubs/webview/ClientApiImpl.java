// Stand-in for the web view plugin's web view client host; Client is the client whose URL-loading switch it sets.
package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ClientApiImpl implements WebViewMessages.ClientApi {

    /** When enabled, the engine side handles URL loading instead of the web view. */
    public static class Client extends WebViewClient {
        public static int FLAGS;
        public Boolean enabled = false;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return Boolean.TRUE.equals(enabled);
        }
    }

    public final WebViewRegistry registry;

    public ClientApiImpl(WebViewRegistry registry) {
        this.registry = registry;
    }
}
