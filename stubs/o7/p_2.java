// Stand-in for the media library's video renderer listener: decoder enabled (b) and disabled (j), and its dispatcher.
package o7;

import u5.e_2;

public interface p_2 {
    void b(e_2 counters);

    void j(e_2 counters);

    final class a_2 {
        public final p_2 b;

        public a_2(p_2 listener) {
            this.b = listener;
        }
    }
}
