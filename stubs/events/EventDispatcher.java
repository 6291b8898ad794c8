// Stand-in for the media player's drm-session event dispatcher: its listeners get one call per event.
package events;

public final class EventDispatcher {
    public interface Listener {
        void onEvent();
    }
}
