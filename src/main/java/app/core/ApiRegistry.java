/*
 * Factory of two inputs; its constructor always uses kind -1.
 */
package app.core;

public final class ApiRegistry extends Factory {
    public ApiRegistry(Object a, Object b) { super(-1, a, b); }
}
