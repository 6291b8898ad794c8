package com.cashfree.pg.core.api.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import compat.BaseDialog;

import views.TimerDialog;

/**
 * A of 0 needs a PVBottomSheetDialog in B. Any other value needs a TimerDialog.
 */
public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {

    // A selects the dismiss behaviour; B is the dialog it belongs to.
    public final int A;
    public final BaseDialog B;

    public DialogDismissListener(
            BaseDialog helper, int kind) {
        A = kind;
        B = helper;
    }

    @Override
    public void onDismiss(
            DialogInterface stateDialog) {
        switch (A) {
            case 0:
                PVBottomSheetDialog.d(
                        (PVBottomSheetDialog) B,
                        stateDialog);
                break;
            default:
                // Both timers are cancelled when the dialog is dismissed. Either may be null, for
                // example when it never started, so each is checked on its own.
                TimerDialog dialog =
                        (TimerDialog) B;
                CountDownTimer countDownTimer =
                        dialog.firstTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                CountDownTimer countDownTimer2 =
                        dialog.secondTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                break;
        }
    }
}
