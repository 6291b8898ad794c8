// Stands in for the coroutine library's empty context.
package ye;

public final class g_2 implements f_2 {
    public static final g_2 A = new g_2();
}
