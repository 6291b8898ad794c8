// Stand-in for the media library's audio renderer listener (decoder released) and its dispatcher.
package t5;

public interface l_2 {
    void i(String decoderName);

    final class a_2 {
        public final l_2 b;

        public a_2(l_2 listener) {
            this.b = listener;
        }
    }
}
