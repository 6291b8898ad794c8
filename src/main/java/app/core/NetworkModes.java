package app.core;

/**
 * Holds one shared NetworkMode instance as DEFAULT for all users.
 */
public final class NetworkModes {
    public static final NetworkMode DEFAULT = new NetworkMode();
}
