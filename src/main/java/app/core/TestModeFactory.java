/*
 * Factory forwarding one input and a caller-chosen kind to the base constructor.
 */
package app.core;

public final class TestModeFactory extends Factory {
    public TestModeFactory(Object a, int kind) { super(kind, a); }
}
