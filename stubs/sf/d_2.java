// Stands in for the coroutine library's scope, which holds a context.
package sf;

public interface d_2 {
    ye.f_2 a();
}
