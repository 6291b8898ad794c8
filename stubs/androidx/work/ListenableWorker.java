// Stand-in for the work scheduler's worker base; a_2 is a worker's result, b_2 the result asking for a retry.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class a_2 {
        public static final class b_2 extends a_2 {
        }
    }
}
