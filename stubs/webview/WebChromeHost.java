// Stand-in for the web view plugin's JavaScript channel host: makes channel objects that post page messages to the engine side.
package webview;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;

public final class WebChromeHost implements WebViewMessages.ChannelApi {

    /** Sends a page's channel message to the engine side. */
    public static final class Callbacks {
        public final BinaryMessenger messenger;

        public Callbacks(BinaryMessenger messenger) {
            this.messenger = messenger;
        }

        public void postMessage(String channel, String message) {
            messenger.send("webview.JavaScriptChannel.postMessage", java.util.Arrays.asList(channel, message), null);
        }
    }

    public final Object factory = new WebViewHost.Proxy();
    public final Callbacks callbacks;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WebViewRegistry registry;

    public WebChromeHost(WebViewRegistry registry, BinaryMessenger messenger) {
        this.registry = registry;
        this.callbacks = new Callbacks(messenger);
    }
}
