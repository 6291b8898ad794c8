// Stand-in for the media library's flag set of one round of listener events.
package n7;

public final class FlagSet {
}
