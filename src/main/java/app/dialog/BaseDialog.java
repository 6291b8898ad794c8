package app.dialog;

import android.app.Dialog;
import android.content.Context;

/** The common base of the app's own dialogs (exit confirmation, card delete, overlay). */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
