// Stand-in for the tracker registry's tracker.
package tracking;

public class Tracker {
    public TrackerHandle handle;
}
