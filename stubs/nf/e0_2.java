// Stands in for the coroutine library's standalone job: runs its block at once on the caller's thread.
package nf;

public class e0_2 {
    public final ye.f_2 context;
    public boolean active;
    public Object result;
    public Throwable failure;

    public e0_2(ye.f_2 context, boolean active) { this.context = context; this.active = active; }

    public void g0(int start, Object receiver, ff.p_2 block) {
        try {
            result = block.invoke(receiver, this);
        } catch (Throwable t) {
            failure = t;
        }
        active = false;
    }
}
