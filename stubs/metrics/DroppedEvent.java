// Stand-in for the transport runtime's dropped-event metric; Reason says why events were dropped.
package metrics;

public final class DroppedEvent {
    public enum Reason { MESSAGE_TOO_OLD, CACHE_FULL, MAX_RETRIES_REACHED }
}
