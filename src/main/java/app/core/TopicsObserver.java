/*
 * Factory over a single input, with its kind fixed at -1 for the base.
 */
package app.core;

public final class TopicsObserver extends Factory {
    public TopicsObserver(Object a) { super(-1, a); }
}
