/*
 * One-input factory that takes its kind first, as Factory's constructor does.
 */
package app.core;

public final class AppEventListenerFactory extends Factory {
    public AppEventListenerFactory(int kind, Object a) { super(kind, a); }
}
