// Stand-in for the media player's fragmented-container parser (no decoding here).
package container;

public final class ContainerParser implements parsing.Parser {
}
