// Stand-in for the media player's bundleable value: a Creator rebuilds one from a Bundle.
package core;

import android.os.Bundle;

public interface Restorable {
    interface Creator {
        Restorable readConfig(Bundle bundle);
    }
}
