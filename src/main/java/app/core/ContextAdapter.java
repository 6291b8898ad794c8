/*
 * A one-input Factory without a kind; each get() builds a plain Product from the input's current
 * value.
 */
package app.core;

public final class ContextAdapter extends Factory {
    public ContextAdapter(Object a) { super(-1, a); }
}
