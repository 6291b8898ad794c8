/*
 * Stores each success value at its slot's index and decrements pending for every recorded outcome;
 * isComplete holds once pending reaches zero.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

/** The outcomes of an aggregate's slots; a failed slot holds null. */
public final class ResultTracker {
    private final Object[] values;
    private int pending;

    public ResultTracker(int slots) {
        values = new Object[slots];
        pending = slots;
    }

    /**
     * Repeats are not checked: with 2 slots, two calls for slot 0 make isComplete true.
     */
    public void recordSuccess(Object value, ResultSlot slot) {
        values[slot.index] = value;
        pending--;
    }

    public void recordFailure(ResultSlot slot) { pending--; }

    public boolean isComplete() { return pending == 0; }

    public List<Object> result() { return Arrays.asList(values); }
}
