/*
 * Twin over a new BuilderPoolFactory from the same two inputs and kind.
 */
package app.core;

public final class BuilderPoolTwin extends Twin {
    public BuilderPoolTwin(Object a, Object b, int kind) { super(new BuilderPoolFactory(a, b, kind)); }
}
