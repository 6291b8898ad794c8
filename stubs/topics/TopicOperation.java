// Stand-in for the push client's topic operation: kind 6 subscribes the topic, any other kind unsubscribes it.
package topics;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Completes at once after editing only the local topic set, whereas the push client's operation
 * first contacts its server.
 */
public final class TopicOperation implements SuccessContinuation {
    public final int kind;
    public final String topic;

    public TopicOperation(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public Task then(Object subscriber) {
        TopicSubscriber topicSubscriber = (TopicSubscriber) subscriber;
        synchronized (topicSubscriber) {
            if (kind == 6) topicSubscriber.topics.add(topic);
            else topicSubscriber.topics.remove(topic);
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.task;
    }
}
