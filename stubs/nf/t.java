// Stands in for the coroutine library's context builder.
package nf;

public final class t {
    /** The scope's context; the empty context adds nothing to it. */
    public static ye.f_2 a(sf.d_2 scope, ye.f_2 extra) {
        ye.f_2 c = scope.a();
        return c == null || c == ye.g_2.A ? extra : c;
    }
}
