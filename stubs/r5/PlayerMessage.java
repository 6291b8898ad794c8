// Stand-in for the media library's player message: a target, a type and a payload, marked delivered once handled.
package r5;

public class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean processed) {
        delivered = processed;
        notifyAll();
    }
}
