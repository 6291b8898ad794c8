package app.core;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {}

    /** The parent's child bundle under key, or a new one when there is none. */
    public static Bundle childBundle(String key, Bundle parent) {
        Bundle child = parent.getBundle(key);
        return child != null ? child : new Bundle();
    }
}
