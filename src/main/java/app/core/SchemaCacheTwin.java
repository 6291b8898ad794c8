/*
 * A Twin built around a new SchemaCacheFactory that gets the same inputs and kind.
 */
package app.core;

public final class SchemaCacheTwin extends Twin {
    public SchemaCacheTwin(Object a, Object b, int kind) { super(new SchemaCacheFactory(a, b, kind)); }
}
