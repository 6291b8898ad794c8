// Stand-in for the media library's audio renderer listener (decoder released) and its dispatcher.
package t5;

public interface AudioEventListener {
    void onDecoderReleased(String decoderName);

    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
