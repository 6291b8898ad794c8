// Stand-in for the material library's bottom-sheet behaviour: the state of one sheet view (3 expanded, 4 collapsed).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.WeakHashMap;

public class BottomSheetBehavior {
    static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();
    public int state = 4;

    /** The behaviour of this sheet view. */
    public static BottomSheetBehavior from(View view) {
        synchronized (BEHAVIORS) {
            return BEHAVIORS.computeIfAbsent(view, v -> new BottomSheetBehavior());
        }
    }

    /** Sets the sheet's state. */
    public void setState(int state) {
        this.state = state;
    }
}
