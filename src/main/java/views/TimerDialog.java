// The gateway SDK's dialog with two countdowns, cancelled when it is dismissed.
package views;

import android.content.Context;
import android.os.CountDownTimer;

import compat.BaseDialog;

public class TimerDialog extends BaseDialog {
    public CountDownTimer firstTimer;
    public CountDownTimer secondTimer;

    public TimerDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOnDismissListener(new com.cashfree.pg.core.api.ui.dialog.DialogDismissListener(this, 1));
    }
}
