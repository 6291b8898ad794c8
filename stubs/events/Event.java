// Stand-in for the event bus's event.
package events;

public final class Event {
}
