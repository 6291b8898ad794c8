// Stand-in for the engine's acknowledgement callback of a host-side call.
package callbacks;

public interface ReplyAdapter {
    void reply(Object reply);
}
