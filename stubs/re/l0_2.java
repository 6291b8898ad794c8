// Stand-in for the web view plugin's chrome client host (short naming): c_2 is the chrome client it makes, which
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

public final class l0_2 implements k_2.r_2 {

    /** Makes the host's platform objects; the handler only requires that one is there. */
    public static final class b_2 {
    }

    public static final class c_2 extends WebChromeClient {

        public final j0_2 api;

        public c_2(j0_2 api) {
            this.api = api;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            api.send("onProgressChanged", this, new PigeonHandler(0, (k_2.p_2.a_2) reply -> { }), api.instances.f(view), progress);
        }

        /** The callback is kept under a new id that the engine side uses to hide the view. */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            api.send("onShowCustomView", this, new ChannelDispatcher(0, (r5.n0_2) reply -> { }), api.instances.a(callback));
        }

        /** The callback is kept under a new id that the engine side answers the prompt by. */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            api.send("onGeolocationPermissionsShowPrompt", this, new PigeonHandler(0, (k_2.p_2.a_2) reply -> { }),
                    api.instances.a(callback), origin);
        }

        /** The request is kept under a new id that the engine side grants it by. */
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            api.send("onPermissionRequest", this, new PigeonHandler(0, (k_2.p_2.a_2) reply -> { }), api.instances.a(request));
        }

        @Override
        public void onHideCustomView() {
            api.send("onHideCustomView", this, new TaskDispatcher(8, (r5.v1_2) reply -> { }));
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            api.send("onGeolocationPermissionsHidePrompt", this, new TaskDispatcher(0, (k_2.p_2.a_2) reply -> { }));
        }

        /** The engine side answers [true] to confirm; any other answer cancels. */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            api.send("onJsConfirm", this, new PigeonDispatcher(0, (k_2.p_2.a_2) reply -> {
                if (reply != null && Boolean.TRUE.equals(((List<?>) reply).get(0))) result.confirm();
                else result.cancel();
            }), url, message);
            return true;
        }
    }

    public final d0_2 a_5;
    public final b_2 b = new b_2();
    public final j0_2 c;

    public l0_2(d0_2 instances, j0_2 api) {
        this.a_5 = instances;
        this.c = api;
    }
}
