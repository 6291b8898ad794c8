// Stands in for the coroutine library's standalone job: runs its block at once on the caller's thread.
package nf;

public class e0_2 {
    public e0_2(ye.f_2 context, boolean active) {}

    public void g0(int start, Object receiver, ff.p_2 block) { block.invoke(receiver, this); }
}
