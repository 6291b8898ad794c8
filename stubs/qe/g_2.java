// Stand-in for the video player plugin host (short naming): keeps the players it created under their ids.
package qe;

import java.util.HashMap;
import player.ViewArgs;
import r5.a0_2;

public class g_2 implements a_2.a_3 {

    /** A created player; a() releases it. */
    public static final class Entry {
        public final a0_2 controller;

        Entry(a0_2 controller) {
            this.controller = controller;
        }

        public void a() {
            controller.release();
        }
    }

    public final HashMap<Long, Entry> A = new HashMap<>();
    /** The plugin's setMixWithOthers setting, read when a player is created. */
    public paths.PathHost mixSetting;
    private long lastId;

    /** create: a player for the media, ready at position 0, taking audio focus unless set to mix; answers its id. */
    public Object a(a_2.CreateMessage create) {
        a0_2 player = new a0_2();
        player.setMediaItems(java.util.Collections.singletonList(create.uri));
        player.setAudioAttributes(new t5.d_2(), !mixSetting.mixWithOthers);
        A.put(++lastId, new Entry(player));
        return lastId;
    }

    public void g(a_2.PositionMessage seek) {
        A.get(seek.playerId).controller.seekTo(seek.position);
    }

    public void e(a_2.PlaybackSpeedMessage speed) {
        A.get(speed.playerId).controller.setPlaybackParameters(new ViewArgs(speed.speed.floatValue()));
    }
}
