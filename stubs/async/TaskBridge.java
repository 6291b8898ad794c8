// Stand-in for a future bridge: the listener's owner is completed with a value or failed with an exception.
package async;

import java.util.concurrent.CompletableFuture;

public final class TaskBridge {

    public interface Listener {}

    public static final class Callback implements Listener {
        public final Future owner = new Future();
    }

    public static final class Future extends CompletableFuture<Object> {
        public void fail(Exception e) {
            completeExceptionally(e);
        }
    }
}
