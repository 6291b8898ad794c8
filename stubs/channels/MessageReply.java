// Stand-in for the engine's channel reply (app/tasks naming).
package channels;

public interface MessageReply {
    void send(Object reply);
}
