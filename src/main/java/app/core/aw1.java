package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** AsyncExecutor under the short names: R is submit. */
public interface aw1 extends Executor {
    default jb.b_2 R(Callable task) { return SettableResult.run(this, task); }
}
