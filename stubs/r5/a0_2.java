// Stand-in for the media player (no decoding): keeps its media, position, state, speed and listeners, and sends each
// change to its listeners as the player's events, one round per change.
package r5;

import android.os.SystemClock;
import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import java.util.List;
import player.ViewArgs;

public class a0_2 extends player.ViewConstants implements k1_2 {

    public final k1_2 f = this;
    /** The playback parameters. */
    public ViewArgs playbackParameters = new ViewArgs(1f);
    /** Player listeners (k1_2.b_2); each round ends with their round-finished event. */
    public final n7.m_2 listeners = new n7.m_2(new PigeonHandler(0, this));
    /** View listeners (player.ViewCallback.ViewListener). */
    public final n7.m_2 viewListeners = new n7.m_2(null);
    /** Analytics listeners (s5.AnalyticsListener). */
    public final n7.m_2 analytics = new n7.m_2(null);
    private long position;
    private long startedAt;
    /** The audio attributes, and whether the player takes audio focus for them (not when it mixes with other apps). */
    public t5.d_2 audioAttributes;
    public boolean handleAudioFocus;

    /** With media the player is ready at once (nothing to decode); without it, idle. */
    public void setMediaItems(List<String> items) {
        viewListeners.queue(new ChannelCallback(0, items)::b);
        position = 0;
        state(items.isEmpty() ? 1 : 3);
        flush();
    }

    public void setPlayWhenReady(boolean play) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        playWhenReady = play;
        listeners.queue(new PigeonHandler(0, new i1_2(state, play)));
        flush();
    }

    /** Advances while playing. */
    public long getCurrentPosition() {
        return playWhenReady && state == 3 ? position + SystemClock.uptimeMillis() - startedAt : position;
    }

    public void seekTo(long positionMs) {
        analytics.queue(new ChannelDispatcher(0, this));
        position = positionMs;
        startedAt = SystemClock.uptimeMillis();
        flush();
    }

    public void setPlaybackParameters(ViewArgs parameters) {
        playbackParameters = parameters;
        listeners.queue(new ChannelDispatcher(2, this));
        flush();
    }

    public void setAudioAttributes(t5.d_2 attributes, boolean handleAudioFocus) {
        audioAttributes = attributes;
        this.handleAudioFocus = handleAudioFocus;
        listeners.queue(new TaskDispatcher(0, attributes));
        flush();
    }

    public void release() {
        analytics.queue(new PigeonDispatcher(0, this));
        position = getCurrentPosition();
        state(1);
        flush();
    }

    private void state(int next) {
        if (next == state) return;
        state = next;
        listeners.queue(new PigeonDispatcher(4, new i1_2(next, playWhenReady)));
        viewListeners.queue(new com.cashfree.pg.core.hidden.ChannelHandler(0, new StateNotifier(this))::b);
    }

    private void flush() {
        listeners.flush();
        viewListeners.flush();
        analytics.flush();
    }
}
