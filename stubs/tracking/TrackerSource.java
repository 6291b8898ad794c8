// Stand-in for the tracker registry's source.
package tracking;

public class TrackerSource {
}
