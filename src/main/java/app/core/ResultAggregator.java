package app.core;

/** Collects the outcomes of several futures (one TaskCallback per slot) into one result. */
public final class ResultAggregator {
    public final ResultTracker tracker;
    public final SettableResult result = new SettableResult();

    public ResultAggregator(int slots) { tracker = new ResultTracker(slots); }

    public void complete(Object value) { result.complete(value); }
}
