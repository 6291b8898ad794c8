/*
 * Factory over one holder input with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class PoolFactory extends Factory {
    public PoolFactory(Object holder) { super(-1, holder); }
}
