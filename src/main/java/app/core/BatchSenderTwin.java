/*
 * Twin over a new BatchSenderFactory with the same inputs and kind.
 */
package app.core;

public final class BatchSenderTwin extends Twin {
    public BatchSenderTwin(Object a, Object b, Object c, int kind) { super(new BatchSenderFactory(a, b, c, kind)); }
}
