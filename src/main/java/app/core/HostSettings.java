/*
 * A one-input Factory without a kind; get() builds a plain Product from the input.
 */
package app.core;

public final class HostSettings extends Factory {
    public HostSettings(Object a) { super(-1, a); }
}
