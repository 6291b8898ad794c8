// Stand-in for the media player's container parser (no decoding here).
package parsing;

public interface Parser {
}
