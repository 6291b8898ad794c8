// Stand-in for the engine's channel reply (web view bridge naming).
package messages;

public interface MessageReply {
    void reply(Object reply);
}
