// Stand-in for the engine's channel error: a code, message and details sent back as a three-element error reply.
package io.flutter.plugin.common;

import android.util.Log;
import java.util.ArrayList;

public class FlutterError extends RuntimeException {

    public final String code;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    /** The channel error reply: [code, message, details]. */
    public static ArrayList<Object> wrap(Throwable t) {
        ArrayList<Object> list = new ArrayList<>(3);
        if (t instanceof FlutterError) {
            FlutterError e = (FlutterError) t;
            list.add(e.code);
            list.add(e.getMessage());
            list.add(e.details);
        } else {
            list.add(t.toString());
            list.add(t.getClass().getSimpleName());
            list.add("Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
        }
        return list;
    }
}
