// Stand-in for the engine's channel reply (gateway bridge naming).
package channel;

public interface MessageReply {
    void reply(Object reply);
}
