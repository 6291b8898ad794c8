/*
 * Factory passing one input with kind -1 up to the base constructor.
 */
package app.core;

public final class TaskSetFactory extends Factory {
    public TaskSetFactory(Object a) { super(-1, a); }
}
