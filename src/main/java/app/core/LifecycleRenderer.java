/*
 * Factory over a single input with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class LifecycleRenderer extends Factory {
    public LifecycleRenderer(Object a) { super(-1, a); }
}
