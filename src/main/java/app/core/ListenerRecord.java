package app.core;

/** AppComponent3's second name for its listener group: the same ten handles in the same order. */
public final class ListenerRecord extends ListenerGroup {
    public ListenerRecord(yi0 a, nm0 b, kj0 c, oj0 d, qj0 e, al0 f, ek0 g, zm0 h, wk0 i, hj0 j) { super(a, b, c, d, e, f, g, h, i, j); }
}
