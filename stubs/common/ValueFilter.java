// Stand-in for the media player's metadata-frame predicate (frame ids and their position).
package common;

public interface ValueFilter {
    boolean test(int majorVersion, int id0, int id1, int id2, int id3);
}
