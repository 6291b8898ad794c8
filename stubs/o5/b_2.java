// Stand-in for the transport runtime's synchronization guard: a critical section runs under one lock.
package o5;

public final class b_2 {

    public interface a_2 {
        Object e();
    }

    public synchronized Object a(a_2 section) {
        return section.e();
    }
}
