// Stand-in for the media player's playlist of media sources and its forwarding event listener.
package player;

import mediasource.MediaEventListener;

public final class MediaSourceList {
    public final MediaEventListener eventListener;

    public MediaSourceList(MediaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public static final class ForwardingEventListener {
        public final MediaSourceList mediaSourceList;

        public ForwardingEventListener(MediaSourceList list) {
            this.mediaSourceList = list;
        }
    }
}
