package app.core;

/** RequestContext under the second naming, in its order. */
public final class zc_2 {
    public final Object[] parts;

    public zc_2(ug1 a, kg1 b, RegistryListeners c, MixedListeners d, if1 e, vi0 f, qk0 g, vj0 h) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h};
    }
}
