// Stand-in for the media player's event constants.
package player;

public class ViewConstants {
    /** Sends a listener the player's state as it is when the event is delivered. */
    public static final class StateNotifier {
        public final ViewConstants outer;

        public StateNotifier(ViewConstants outer) {
            this.outer = outer;
        }
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;
    public boolean playWhenReady;
    /** Audio focus: there is no other audio here, so playing is always granted (command 1). */
    public final FocusManager focusManager = new FocusManager();
    private final Thread thread = Thread.currentThread();

    public static final class FocusManager {
        public int updateState(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }

    /** A player is used only on the thread that created it. */
    public void verifyThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public int currentState() {
        return state;
    }

    /** Plays only when the focus command (1) allows it. */
    public void applyState(int command, int reason, boolean playWhenReady) {
        setPlayWhenReady(playWhenReady && command == 1);
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
    }
}
