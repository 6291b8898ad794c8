// Stand-in for the task library's completion listener (short naming).
package u9;

public interface d_2 {
    void f(i_2 task);
}
