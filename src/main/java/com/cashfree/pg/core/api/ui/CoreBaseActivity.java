package com.cashfree.pg.core.api.ui;

import android.app.Activity;
import android.util.Log;

/** The gateway's base screen: a background task it started that failed is logged, and the screen stays as it is. */
public class CoreBaseActivity extends Activity {

    public static void logTaskFailure(CoreBaseActivity activity, Exception e) {
        Log.e("CoreBaseActivity", activity.getClass().getSimpleName() + ": task failed", e);
    }
}
