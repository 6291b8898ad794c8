// Stand-in for the media library's listener set: queued events go to every listener when flushed, then each listener
// gets the round-finished event.
package n7;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class m_2 {

    public interface a_2 {
        void b(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet flags);
    }

    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private final ArrayList<a_2> queued = new ArrayList<>();
    private final IterationFinishedEvent finished;

    /** finished may be null when the owner wants no round-finished event. */
    public m_2(IterationFinishedEvent finished) {
        this.finished = finished;
    }

    public void add(Object listener) {
        listeners.addIfAbsent(listener);
    }

    public synchronized void queue(a_2 event) {
        queued.add(event);
    }

    public void flush() {
        ArrayList<a_2> events;
        synchronized (this) {
            events = new ArrayList<>(queued);
            queued.clear();
        }
        if (events.isEmpty()) return;
        for (a_2 event : events) {
            for (Object l : listeners) event.b(l);
        }
        if (finished != null) {
            for (Object l : listeners) finished.invoke(l, new FlagSet());
        }
    }
}
