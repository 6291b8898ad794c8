/*
 * Factory with one input and a caller-chosen kind; nothing is overridden.
 */
package app.core;

public final class MapperFactory extends Factory {
    public MapperFactory(int kind, Object a) { super(kind, a); }
}
