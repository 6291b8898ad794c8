// Stand-in for the engine keyboard embedder: synthesized events are kept in order (the engine is absent).
package keyboard;

import java.util.ArrayList;

public final class KeyEventHandler {
    public final ArrayList<long[]> synthesized = new ArrayList<>();

    public void synthesizeEvent(boolean down, long physicalKey, long logicalKey, long timestamp) {
        synthesized.add(new long[] {down ? 1 : 0, physicalKey, logicalKey, timestamp});
    }
}
