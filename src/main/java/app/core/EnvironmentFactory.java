/*
 * A four-input Factory without a kind; get() builds a plain Product from their values.
 */
package app.core;

public final class EnvironmentFactory extends Factory {
    public EnvironmentFactory(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); }
}
