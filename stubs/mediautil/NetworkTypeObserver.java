// Stand-in for the media player's network type observer: the last seen network type under a lock.
package mediautil;

public final class NetworkTypeObserver {
    public final Object lock = new Object();
    public int networkType;

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
