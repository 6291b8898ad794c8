// Stand-in for the media library's media source list: its period-event listener and the forwarder that hands it events.
package r5;

import t6.MediaSource;

public class MediaSourceList {
    public interface EventListener {
        void onPeriodEvent(int windowIndex, MediaSource.PeriodId periodId);
    }

    public final EventListener eventListener;

    public MediaSourceList(EventListener listener) {
        this.eventListener = listener;
    }

    public static final class ForwardingEventListener {
        public final MediaSourceList mediaSourceList;

        public ForwardingEventListener(MediaSourceList owner) {
            this.mediaSourceList = owner;
        }
    }
}
