// Stand-in for the engine's reply to a host call that returns nothing.
package core;

public interface CompletionReply {
    void reply(Object result);
}
