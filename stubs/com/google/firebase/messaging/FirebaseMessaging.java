// Stand-in for the push messaging client: its topics subscriber keeps the subscribed topics on this device (no server).
package com.google.firebase.messaging;

import tasks.Task;
import tasks.TaskCompletionSource;
import topics.TopicSubscriber;

public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /** Completes with the topics subscriber. */
    public final Task topicsSubscriberTask;

    /** The instance id provider, when one is registered; its token task wins. */
    public instanceid.InstanceIdProvider instanceIdProvider;
    /** Runs the client's background calls. */
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    private String token;

    /** This device's push token, made on the device (no server hands it out); a new one goes to the messaging plugin. */
    public synchronized String token() {
        if (token == null) {
            String made = token = java.util.UUID.randomUUID().toString();
            messaging.MessagingPlugin plugin = messaging.MessagingPlugin.attached;
            if (plugin != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> plugin.tokenRefreshed(made));
        }
        return token;
    }

    private FirebaseMessaging() {
        TaskCompletionSource<TopicSubscriber> source = new TaskCompletionSource<>();
        source.setResult(new TopicSubscriber());
        topicsSubscriberTask = source.task;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }
}
