// Stand-in for a request's cancellation token.
package requests;

public class CancelToken {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
