/*
 * Twin wrapping a new UploadQueueFactory built from the same six inputs.
 */
package app.core;

public final class UploadQueueTwin extends Twin {
    public UploadQueueTwin(Object a, Object b, Object c, Object d, Object e, Object f) { super(new UploadQueueFactory(a, b, c, d, e, f)); }
}
