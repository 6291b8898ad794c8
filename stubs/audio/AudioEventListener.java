// Stand-in for the media player's audio renderer listener and its dispatcher.
package audio;

import decoder.DecoderCounters;

public interface AudioEventListener {
    void onDisabled(DecoderCounters counters);

    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
