// Stand-in for the tracker registry: pending and active trackers, an id index, and the trackers it has notified.
package tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class TrackerRegistry {
    public final HashSet<Tracker> active = new HashSet<>();
    public final HashSet<Tracker> pending = new HashSet<>();
    public final HashMap<Object, Tracker> trackersById = new HashMap<>();
    public final ArrayList<Tracker> notified = new ArrayList<>();

    public void notifyTracker(Tracker tracker) {
        notified.add(tracker);
    }
}
