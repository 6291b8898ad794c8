/*
 * A one-input Factory with a kind; get() always builds a plain Product.
 */
package app.core;

public final class ExecutorTaskFactory extends Factory {
    public ExecutorTaskFactory(Object a, int kind) { super(kind, a); }
}
