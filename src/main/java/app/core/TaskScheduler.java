/*
 * Factory over one input whose kind is always -1 for the base.
 */
package app.core;

public final class TaskScheduler extends Factory {
    public TaskScheduler(Object a) { super(-1, a); }
}
