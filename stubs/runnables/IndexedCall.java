// Stand-in for the push messaging client's indexed calls (5: complete the source with this device's token).
package runnables;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskCompletionSource;

public final class IndexedCall implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskCompletionSource source;

    public IndexedCall(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        if (kind == 5) source.setResult(messaging.token());
    }
}
