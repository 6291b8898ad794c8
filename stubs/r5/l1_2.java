// Stand-in for the media library's player message: a target, a type and a payload, marked delivered once handled.
package r5;

public class l1_2 {
    public interface b_2 {
        void q(int type, Object payload) throws n_2;
    }

    public final b_2 a;
    public final int d;
    public final Object e;
    public boolean delivered;

    public l1_2(b_2 target, int type, Object payload) {
        this.a = target;
        this.d = type;
        this.e = payload;
    }

    public synchronized void b(boolean processed) {
        delivered = processed;
        notifyAll();
    }
}
