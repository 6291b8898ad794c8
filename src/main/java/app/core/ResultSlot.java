package app.core;

/** One input of a ResultAggregator: its place in the result list. */
public final class ResultSlot {
    public final int index;

    public ResultSlot(int index) { this.index = index; }
}
