// Stand-in for the compat library's posted UI step; kind 3 stops the activity's progress indicator.
package androidx.appcompat.widget;

import android.app.Activity;

public final class i2_2 implements Runnable {
    public final int kind;
    public final Activity activity;

    public i2_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 3) activity.setProgressBarIndeterminateVisibility(false);
    }
}
