/*
 * A one-input Factory without a kind; each get() builds a plain Product from the current value.
 */
package app.core;

public final class ContextListener extends Factory {
    public ContextListener(Object a) { super(-1, a); }
}
