// Stands in for the coroutine library's context.
package ye;

public interface f_2 {
}
