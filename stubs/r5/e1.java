// Stand-in for the media library's media source list: its period-event listener and the forwarder that hands it events.
package r5;

import t6.r_2;

public class e1 {
    public interface c_2 {
        void f0(int windowIndex, r_2.b_2 periodId);
    }

    public final c_2 h;

    public e1(c_2 listener) {
        this.h = listener;
    }

    public static final class a_2 {
        public final e1 this$0;

        public a_2(e1 owner) {
            this.this$0 = owner;
        }
    }
}
