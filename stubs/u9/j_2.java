// Stand-in for the task library's completion source (short naming): the producer side of a task.
package u9;

public class j_2 {

    public final i_2 a = new i_2();

    /** Completes the task with the result unless it is already complete. */
    public boolean d(Object result) {
        return a.b(result);
    }
}
