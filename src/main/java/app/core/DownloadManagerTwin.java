/*
 * Passes to Twin a new DownloadManagerFactory, handing over its fourteen inputs in the same order.
 */
package app.core;

public final class DownloadManagerTwin extends Twin {
    public DownloadManagerTwin(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n) { super(new DownloadManagerFactory(a, b, c, d, e, f, g, h, i, j, k, l, m, n)); }
}
