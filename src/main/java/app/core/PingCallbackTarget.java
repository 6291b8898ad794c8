package app.core;

/** What a ping callback acts for: the store of buffered pings. */
public interface PingCallbackTarget {
}
