// Stand-in for the transport runtime's synchronization guard: a critical section runs under one lock.
package o5;

public final class SynchronizationGuard {

    public interface CriticalSection {
        Object execute();
    }

    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
