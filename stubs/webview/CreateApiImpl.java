// Stand-in for the web view plugin's download listener host: CreatedInstance is the listener it makes, which tells
// the engine side of each download the page starts.
package webview;

import android.webkit.DownloadListener;
import java.util.Arrays;

public final class CreateApiImpl implements WebViewMessages.CreateApi {

    public static final class CreatedInstance implements DownloadListener {

        public final CallbackApi callbackApi;

        public CreatedInstance(CallbackApi callbackApi) {
            this.callbackApi = callbackApi;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            callbackApi.send("DownloadListener.onDownloadStart",
                    Arrays.asList(url, userAgent, contentDisposition, mimetype, contentLength), reply -> { });
        }
    }

    public final WebViewRegistry registry;
    public final CallbackApi callbackApi;

    public CreateApiImpl(WebViewRegistry registry, CallbackApi callbackApi) {
        this.registry = registry;
        this.callbackApi = callbackApi;
    }
}
