/*
 * Three-input factory with a caller-chosen kind.
 */
package app.core;

public final class BatchSenderFactory extends Factory {
    public BatchSenderFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}
