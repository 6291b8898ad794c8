// Stand-in for the tracker registry's handle: a tracker's source and id.
package tracking;

public class TrackerHandle {
    public final TrackerSource source;
    public final Object id;

    public TrackerHandle(TrackerSource source, Object id) {
        this.source = source;
        this.id = id;
    }

    public Object getId() {
        return id;
    }
}
