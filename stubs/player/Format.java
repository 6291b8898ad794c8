// Stand-in for the media player's track format.
package player;

public final class Format {
}
