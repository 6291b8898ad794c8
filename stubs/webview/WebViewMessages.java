// Stand-in for the web view plugin's generated channel API: the host interfaces, the engine-side reply types and wrapError.
package webview;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class WebViewMessages {

    public interface WebViewFlutterApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface ChromeCallbacks {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface ClientCallbacks {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface WebViewApi {}

    /** The engine side's acknowledgement of a host-side call. */
    public interface FlutterApi {
        interface Reply extends callbacks.ReplyAdapter {
        }
    }

    public interface CreateApi {}

    public interface DisposeApi {}

    public interface WebSettingsApi {}

    public interface SettingsApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface ClientApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface ChromeClientApi {
        interface Reply {
            void reply(Object reply);
        }
    }

    public interface GeolocationApi {}

    public interface StorageApi {}

    public interface CookieApi {
        /** The engine's reply to a cookie call; DispatchHandler completes it with null. */
        interface Reply extends core.CompletionReply {
        }
    }

    public interface AuthApi {}

    public interface ToggleApi {}

    public interface AssetApi {}

    public interface PermissionApi {}

    public interface ChannelApi {}

    public static ArrayList<Object> wrapError(Throwable t) {
        return FlutterError.wrap(t);
    }
}
