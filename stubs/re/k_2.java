// Stand-in for the web view plugin's generated channel API (short naming): host markers, the engine side's answer
// callback (EngineApi.Reply) and the error reply a.
package re;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class k_2 {
    /** Cookie manager host. */
    public interface CookieManagerHostApi {
    }

    /** Custom view callback host. */
    public interface CustomViewCallbackHostApi {
    }

    /** Instance manager host. */
    public interface InstanceManagerHostApi {
    }

    /** Chrome client host. */
    public interface ChromeClientHostApi {
    }

    /** Web settings host. */
    public interface WebSettingsHostApi {
    }

    public static final class EngineApi {
        public interface Reply {
            void reply(Object reply);
        }
    }

    public static ArrayList<Object> a(Throwable t) {
        return FlutterError.wrap(t);
    }
}
