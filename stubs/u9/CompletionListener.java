// Stand-in for the task library's completion listener (short naming).
package u9;

public interface CompletionListener {
    void onComplete(Task task);
}
