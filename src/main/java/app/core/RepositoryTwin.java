/*
 * A Twin built around a new RepositoryFactory that gets the same three inputs and kind.
 */
package app.core;

public final class RepositoryTwin extends Twin {
    public RepositoryTwin(Object a, Object b, Object c, int kind) { super(new RepositoryFactory(a, b, c, kind)); }
}
