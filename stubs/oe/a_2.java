// Stand-in for the preferences plugin's generated channel API (short naming): b_2 marks its host; a makes the error reply.
package oe;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;

public final class a_2 {
    public interface b_2 {
    }

    public static ArrayList<Object> a(Throwable t) {
        return FlutterError.wrap(t);
    }
}
