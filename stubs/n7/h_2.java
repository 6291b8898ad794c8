// Stand-in for the media library's flag set: the event numbers sent in one round of a listener set.
package n7;

import java.util.BitSet;

public final class h_2 {
    public final BitSet a = new BitSet();
}
