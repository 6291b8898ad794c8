// Stand-in for the web view plugin's chrome client host (short naming): ChromeClient is the chrome client it makes, which
// tells the engine side of its events.
package re;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import java.util.List;

public final class ChromeClientHost implements k_2.ChromeClientHostApi {

    /** Makes the host's platform objects; the handler only requires that one is there. */
    public static final class InstanceCreator {
    }

    public static final class ChromeClient extends WebChromeClient {

        public final ChromeClientApi api;

        public ChromeClient(ChromeClientApi api) {
            this.api = api;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            api.send("onProgressChanged", this, new PigeonHandler(0, (k_2.EngineApi.Reply) reply -> { }), api.instances.getIdentifier(view), progress);
        }

        /** The callback is kept under a new id that the engine side uses to hide the view. */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            api.send("onShowCustomView", this, new ChannelDispatcher(0, (r5.n0_2) reply -> { }), api.instances.addHostCreatedInstance(callback));
        }

        /** The callback is kept under a new id that the engine side answers the prompt by. */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            api.send("onGeolocationPermissionsShowPrompt", this, new PigeonHandler(0, (k_2.EngineApi.Reply) reply -> { }),
                    api.instances.addHostCreatedInstance(callback), origin);
        }

        /** The request is kept under a new id that the engine side grants it by. */
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            api.send("onPermissionRequest", this, new PigeonHandler(0, (k_2.EngineApi.Reply) reply -> { }), api.instances.addHostCreatedInstance(request));
        }

        @Override
        public void onHideCustomView() {
            api.send("onHideCustomView", this, new TaskDispatcher(8, (r5.v1_2) reply -> { }));
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            api.send("onGeolocationPermissionsHidePrompt", this, new TaskDispatcher(0, (k_2.EngineApi.Reply) reply -> { }));
        }

        /** The engine side answers [true] to confirm; any other answer cancels. */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            api.send("onJsConfirm", this, new PigeonDispatcher(0, (k_2.EngineApi.Reply) reply -> {
                if (reply != null && Boolean.TRUE.equals(((List<?>) reply).get(0))) result.confirm();
                else result.cancel();
            }), url, message);
            return true;
        }
    }

    public final InstanceManager instanceManager;
    public final InstanceCreator instanceCreator = new InstanceCreator();
    public final ChromeClientApi api;

    public ChromeClientHost(InstanceManager instances, ChromeClientApi api) {
        this.instanceManager = instances;
        this.api = api;
    }
}
