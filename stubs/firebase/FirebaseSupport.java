// Stand-in for the app services core plugin host (web view bridge naming); attach answers once the completion finishes.
package firebase;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import tasks.TaskCompletionSource;
import tasks.TaskUtils;

public final class FirebaseSupport implements FirebaseApi.Host {

    /** The plugin constants of each app, by app name. */
    public static final java.util.HashMap<String, Object> cache = new java.util.HashMap<>();

    public static void attach(TaskCompletionSource completion, FirebaseApi.ResultCallback callback) {
        FlutterFirebasePlugin.cachedThreadPool.execute(() -> {
            try {
                callback.success(TaskUtils.await(completion.task));
            } catch (Exception e) {
                callback.error(e.getCause() != null ? e.getCause() : e);
            }
        });
    }
}
