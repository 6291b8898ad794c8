// Stands in for the app-services library's listener runnables; kind 5 releases a service connection.
package listeners;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerTask(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public void run() {
        if (kind == 5) ((app.core.ConnectionState) target).release();
    }
}
