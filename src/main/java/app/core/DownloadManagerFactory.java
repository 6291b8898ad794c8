/*
 * A fourteen-input Factory without a kind; each get() builds a plain Product from all fourteen
 * current values.
 */
package app.core;

public final class DownloadManagerFactory extends Factory {
    public DownloadManagerFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k,
            Object l, Object m, Object n) { super(-1, a, b, c, d, e, f, g, h, i, j, k, l, m, n); }
}
