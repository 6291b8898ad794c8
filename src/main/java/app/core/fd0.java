package app.core;

public final class fd0 extends Twin {
    public fd0(Object a, Object b, Object c, Object d, Object e, Object f) { super(new UploadQueueFactory(a, b, c, d, e, f)); }
}
