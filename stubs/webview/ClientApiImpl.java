// Stand-in for the web view plugin's web view client host; Client is the client whose URL-loading switch it sets.
package webview;

import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClientApiImpl implements WebViewMessages.ClientApi {

    /**
     * The switch SettingsHost sets is this client's URL-loading flag: when enabled, the engine side handles URL
     * loading instead of the web view. Its events go to "webview.WebViewClient.<event>", the client's and web view's
     * ids first.
     */
    public static class Client extends SettingsHost.Settings {
        public final re.InstanceManager instances;
        public final CallbackApi callbackApi;

        public Client(re.InstanceManager instances, CallbackApi callbackApi) {
            this.instances = instances;
            this.callbackApi = callbackApi;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (!Boolean.TRUE.equals(enabled)) return false;
            send("requestLoading", view, request.getUrl().toString());
            return true;
        }

        /** The handler is kept under a new id that the engine side answers the request by. */
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            send("onReceivedHttpAuthRequest", view, instances.addHostCreatedInstance(handler), host, realm);
        }

        private void send(String event, WebView view, Object... args) {
            ArrayList<Object> message = new ArrayList<>(Arrays.asList(instances.getIdentifier(this), instances.getIdentifier(view)));
            message.addAll(Arrays.asList(args));
            callbackApi.send("WebViewClient." + event, message, reply -> { });
        }
    }

    public final WebViewRegistry registry;

    public ClientApiImpl(WebViewRegistry registry) {
        this.registry = registry;
    }

    /** The plugin's own create call, [id]: a new client under that id. */
    public void serve(BinaryMessenger messenger, re.InstanceManager instances) {
        CallbackApi api = new CallbackApi(messenger);
        messenger.setMessageHandler("webview.WebViewClient.create", (message, reply) -> WebViewHost.answer(reply,
                () -> instances.addInstance(((Number) ((List<?>) message).get(0)).longValue(), new Client(instances, api))));
    }
}
