// A job scheduler's task order: by due time, then by the order they were queued.
package scheduling;

public final class Scheduler {
    public static final class Task {
        public final long dueAt;
        public final long sequence;

        public Task(long dueAt, long sequence) {
            this.dueAt = dueAt;
            this.sequence = sequence;
        }

        public static int compare(Task a, Task b) {
            int byTime = Long.compare(a.dueAt, b.dueAt);
            return byTime != 0 ? byTime : Long.compare(a.sequence, b.sequence);
        }
    }
}
