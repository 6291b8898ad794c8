package app.core;

import android.content.Context;

/** AppComponent3's runtime bundle (ComponentRuntime under the second naming), in its order. */
public final class RuntimeBundle {
    public final Object[] parts;

    public RuntimeBundle(zc_2 a, Context b, w70 c, cm0 d, on0 e, og0 f, sm1 g, WatcherListeners h, p30 i) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h, i};
    }
}
