package app.core;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import java.util.concurrent.Executor;

public final class OutputSinks {
    /** The main thread, where entry listeners are called. */
    public static final Executor MAIN = ThreadUtil::runOnUIThread;
}
