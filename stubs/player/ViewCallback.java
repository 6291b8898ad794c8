// Stand-in for the media player's listener interface; a listener overrides the events it wants.
package player;

public final class ViewCallback {
    public interface ViewListener {
        default void onRefresh() {
        }

        default void onMediaInfo(media.MediaInfo info) {
        }

        default void onDetailsChanged(Object details) {
        }

        default void onStateChanged(int state) {
        }

        default void onItemsChanged(java.util.List items) {
        }

        default void onArgsChanged(ViewArgs args) {
        }
    }
}
