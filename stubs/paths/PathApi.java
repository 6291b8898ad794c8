// Stand-in for the video player plugin host.
package paths;

public class PathApi {
    /** A network-status or result callback; adds no method of its own. */
    public interface Callback {}
}
