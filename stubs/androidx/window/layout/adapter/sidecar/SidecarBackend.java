// Stand-in for the window library's sidecar backend and its callback wrapper.
package androidx.window.layout.adapter.sidecar;

import coreutil.Consumer;

public final class SidecarBackend {
    public static final class CallbackWrapper {
        public final Consumer callback;

        public CallbackWrapper(Consumer callback) {
            this.callback = callback;
        }
    }
}
