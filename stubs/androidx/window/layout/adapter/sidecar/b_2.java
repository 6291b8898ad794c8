// Stand-in for the window library's sidecar adapter and its consumer wrapper b_3.
package androidx.window.layout.adapter.sidecar;

import coreutil.Consumer;

public final class b_2 {
    public static final class b_3 {
        public final Consumer c;

        public b_3(Consumer c) {
            this.c = c;
        }
    }
}
