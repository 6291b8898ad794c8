// Stand-in for the web view plugin's JavaScript channel: page scripts call postMessage under the channel's name.
package webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;

public final class WebViewClientHost {

    public final WebChromeHost.Callbacks callbacks;
    public final String name;
    public final Handler handler;

    public WebViewClientHost(WebChromeHost.Callbacks callbacks, String name, Handler handler) {
        this.callbacks = callbacks;
        this.name = name;
        this.handler = handler;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        handler.post(() -> callbacks.postMessage(name, message));
    }
}
