// Stand-in for the event bus's handler.
package events;

public interface EventHandler {
    void handle(Event event);
}
