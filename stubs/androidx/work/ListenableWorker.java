// Stand-in for the work scheduler's worker base; Result is a worker's result, Result.Retry the result asking for a retry.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
