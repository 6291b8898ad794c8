// Stand-in for the task library's Task (short naming): completes once, then runs its completion listeners.
package u9;

import java.util.ArrayList;

public class Task {

    private final ArrayList<CompletionListener> listeners = new ArrayList<>();
    private boolean complete;

    /** Adds a completion listener; it runs at once when the task is already complete. */
    public void addCompletionListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** Completes the task once; false when it already was. */
    boolean complete(Object value) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
        }
        for (CompletionListener l : listeners) l.onComplete(this);
        listeners.clear();
        return true;
    }
}
