/*
 * Factory forwarding one input and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class TopicsFactory extends Factory {
    public TopicsFactory(int kind, Object a) { super(kind, a); }
}
