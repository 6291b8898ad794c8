// Stand-in for the compat library's dialog base class.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends app.dialog.BaseDialog {
    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
