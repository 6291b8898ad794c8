/*
 * A one-input Factory without a kind; get() builds a plain Product from the input.
 */
package app.core;

public final class HostResources extends Factory {
    public HostResources(Object a) { super(-1, a); }
}
