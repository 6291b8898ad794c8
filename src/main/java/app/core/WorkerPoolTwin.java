/*
 * Twin wrapping a new WorkerPoolFactory built from the same five inputs.
 */
package app.core;

public final class WorkerPoolTwin extends Twin {
    public WorkerPoolTwin(Object a, Object b, Object c, Object d, Object e) { super(new WorkerPoolFactory(a, b, c, d, e)); }
}
