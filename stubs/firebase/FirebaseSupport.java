// Stand-in for the app services core plugin host (web view bridge naming); attach answers through the app's own task listener.
package firebase;

import tasks.TaskCompletionSource;

public final class FirebaseSupport implements FirebaseApi.Host {

    public static void attach(TaskCompletionSource completion, FirebaseApi.ResultCallback callback) {
        completion.task.addOnCompleteListener(new com.cashfree.pg.core.hidden.ChannelHandler(0, callback));
    }
}
