// Stand-in for the app services core plugin host (app/tasks naming); listen answers a call once its completion finishes.
package firebasecore;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import tasks.TaskCompletionSource;
import tasks.TaskUtils;

public final class FirebaseSupport implements FirebaseApi.Handle {

    public static void listen(TaskCompletionSource completion, TaskReply reply) {
        FlutterFirebasePlugin.cachedThreadPool.execute(() -> {
            try {
                reply.success(TaskUtils.await(completion.task));
            } catch (Exception e) {
                reply.error(e.getCause() != null ? e.getCause() : e);
            }
        });
    }
}
