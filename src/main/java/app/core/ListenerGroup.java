package app.core;

/** The ten listener handles of AppComponent3, in its order. */
public class ListenerGroup {
    public final Object[] parts;

    public ListenerGroup(yi0 a, nm0 b, kj0 c, oj0 d, qj0 e, al0 f, ek0 g, zm0 h, wk0 i, hj0 j) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h, i, j};
    }
}
