// Stand-in for the task library's Task (short naming): completes once, then runs its completion listeners.
package u9;

import java.util.ArrayList;

public class i_2 {

    private final ArrayList<d_2> listeners = new ArrayList<>();
    private boolean complete;

    /** Adds a completion listener; it runs at once when the task is already complete. */
    public void a(d_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.f(this);
    }

    /** Completes the task once; false when it already was. */
    boolean b(Object value) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
        }
        for (d_2 l : listeners) l.f(this);
        listeners.clear();
        return true;
    }
}
