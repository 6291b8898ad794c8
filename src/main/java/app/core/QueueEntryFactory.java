/*
 * Its make returns entries(v) when is(2, 1) holds and otherwise defers to Factory's make.
 */
package app.core;

public final class QueueEntryFactory extends Factory {
    public QueueEntryFactory(Object a, Object b, int kind) { super(kind, a, b); }

    @Override
    protected Object make(Object[] v) { return is(2, 1) ? entries(v) : super.make(v); }
}
