// Stand-in for the app-services task library's continuation: makes a value from a finished task.
package tasks;

public interface Callback {
    Object fetchToken(Task task) throws Exception;
}
