package app.core;

/** RequestInfo under the second naming, in its order. */
public final class vi0 {
    public final Object[] parts;

    public vi0(kg1 a, String b, e21 c, ng1 d, String e) { this.parts = new Object[] {a, b, c, d, e}; }
}
