// Stand-in for the transport runtime's work initializer: at start it schedules upload work for every active context.
package m5;

import app.bridge.TaskDispatcher;
import g5.TransportContext;
import java.util.List;

public final class WorkInitializer {

    /** The contexts that have events waiting. */
    public interface Store {
        List<TransportContext> loadActiveContexts();
    }

    /** Schedules upload work for a context (attempt number). */
    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }

    public final Store store;
    public final Scheduler scheduler;
    public final o5.SynchronizationGuard guard;

    public WorkInitializer(Store store, Scheduler scheduler, o5.SynchronizationGuard guard) {
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    public void ensureContextsScheduled() {
        guard.runCriticalSection(new TaskDispatcher(0, this));
    }
}
