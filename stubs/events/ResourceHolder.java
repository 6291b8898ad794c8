// Stand-in for the media player's resource holder: a handle releases what it holds.
package events;

public final class ResourceHolder {
    public interface Handle {
        void release();
    }
}
