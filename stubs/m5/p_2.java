// Stand-in for the transport runtime's work initializer: at start it schedules upload work for every active context.
package m5;

import app.bridge.TaskDispatcher;
import g5.s_2;
import java.util.List;

public final class p_2 {

    /** The contexts that have events waiting. */
    public interface Store {
        List<s_2> t();
    }

    /** Schedules upload work for a context (attempt number). */
    public interface Scheduler {
        void b(s_2 context, int attempt);
    }

    public final Store b;
    public final Scheduler c;
    public final o5.b_2 guard;

    public p_2(Store store, Scheduler scheduler, o5.b_2 guard) {
        this.b = store;
        this.c = scheduler;
        this.guard = guard;
    }

    public void a() {
        guard.a(new TaskDispatcher(0, this));
    }
}
