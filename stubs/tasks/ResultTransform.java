// Stand-in for the task library's continuation: turns a finished task into the next result.
package tasks;

public interface ResultTransform {
    Object transform(Task task);
}
