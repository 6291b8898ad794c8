// Stand-in for the media library's video renderer listener: decoder enabled and disabled, and its dispatcher.
package o7;

import u5.DecoderCounters;

public interface VideoEventListener {
    void onEnabled(DecoderCounters counters);

    void onDisabled(DecoderCounters counters);

    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
