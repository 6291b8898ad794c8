// Stand-in for the app-services task library's completion listener.
package tasks;

public interface CompletionListener {
    void f(Task task);
}
