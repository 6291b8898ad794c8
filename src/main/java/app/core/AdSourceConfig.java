/*
 * Factory of four inputs, built only with kind -1.
 */
package app.core;

public final class AdSourceConfig extends Factory {
    public AdSourceConfig(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); }
}
