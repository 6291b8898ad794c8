// Stand-in for the tracker registry's source that runs through a delegate.
package tracking;

public class DelegatingSource extends TrackerSource {
    public final Delegate delegate;

    public DelegatingSource(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        boolean isRunning();
    }
}
