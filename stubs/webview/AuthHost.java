// Stand-in for the web view plugin's HTTP auth handler host.
package webview;

import android.webkit.HttpAuthHandler;

public final class AuthHost implements WebViewMessages.AuthApi {

    public final WebViewRegistry registry;

    public AuthHost(WebViewRegistry registry) {
        this.registry = registry;
    }

    public HttpAuthHandler getHandler(Long id) {
        return (HttpAuthHandler) registry.getInstance(id);
    }
}
