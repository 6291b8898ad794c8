// Stand-in for the compat library's dialog base under its second name: compat.BaseDialog holds it.
package app.dialog;

import android.content.Context;

public class BaseDialog extends compat.BaseDialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
