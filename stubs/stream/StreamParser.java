// Stand-in for the media player's transport-stream parser (no decoding here).
package stream;

public final class StreamParser implements parsing.Parser {
}
