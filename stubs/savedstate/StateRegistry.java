// Stand-in for the saved-state library's registry: providers give their state as a Bundle.
package savedstate;

import android.os.Bundle;

public final class StateRegistry {
    public interface StateProvider {
        Bundle saveState();
    }
}
