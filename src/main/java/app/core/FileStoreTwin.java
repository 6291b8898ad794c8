/*
 * Passes to Twin a new FileStoreFactory with the same six inputs.
 */
package app.core;

public final class FileStoreTwin extends Twin {
    public FileStoreTwin(Object a, Object b, Object c, Object d, Object e, Object f) { super(new FileStoreFactory(a, b, c, d, e, f)); }
}
