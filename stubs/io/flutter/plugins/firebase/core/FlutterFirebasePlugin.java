// Stand-in for the app-services plugins' shared worker pool and their method-call runner.
package io.flutter.plugins.firebase.core;

import channel.MethodChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import tasks.TaskCompletionSource;
import tasks.TaskUtils;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    /** Runs a plugin call on the pool and answers the result once its completion finishes (never on the main looper). */
    static void run(Runnable call, TaskCompletionSource completion, MethodChannel.Result result, String code) {
        if (call == null) {
            result.error(code, "not implemented", null);
            return;
        }
        cachedThreadPool.execute(() -> {
            call.run();
            try {
                result.success(TaskUtils.await(completion.task));
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                result.error(code, cause.getMessage() != null ? cause.getMessage() : cause.toString(), null);
            }
        });
    }
}
