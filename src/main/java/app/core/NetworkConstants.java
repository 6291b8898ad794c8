/*
 * Holds one shared NetworkPolicy instance as DEFAULT for all users.
 */
package app.core;

public final class NetworkConstants {
    public static final NetworkPolicy DEFAULT = new NetworkPolicy();
}
