package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class OutputSinks {
    /** The main thread, where entry listeners are called. */
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
}
