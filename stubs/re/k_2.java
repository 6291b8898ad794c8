// Stand-in for the web view plugin's generated channel API (short naming): host markers, the engine side's answer
// callback (p_2.a_2) and the error reply a.
package re;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class k_2 {
    /** Cookie manager host. */
    public interface b_2 {
    }

    /** Custom view callback host. */
    public interface c_2 {
    }

    /** Instance manager host. */
    public interface j_2 {
    }

    /** Chrome client host. */
    public interface r_2 {
    }

    /** Web settings host. */
    public interface u_2 {
    }

    public static final class p_2 {
        public interface a_2 {
            void a(Object reply);
        }
    }

    public static ArrayList<Object> a(Throwable t) {
        return FlutterError.wrap(t);
    }
}
