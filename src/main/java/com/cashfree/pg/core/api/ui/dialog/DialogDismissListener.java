/*
 * Runs cleanup when a dialog is dismissed: kind 0 forwards the dismissed DialogInterface to
 * PVBottomSheetDialog.onDismissed, and every other kind cancels up to two countdown timers held by
 * a TimerDialog. The stored dialog decides the cast, while the stateDialog argument is used only
 * by kind 0.
 */
package com.cashfree.pg.core.api.ui.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import compat.BaseDialog;

import views.TimerDialog;

/**
 * A kind of 0 needs a PVBottomSheetDialog in dialog. Any other value needs a TimerDialog.
 */
public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {

    // kind selects the dismiss behaviour; dialog is the dialog it belongs to.
    public final int kind;
    public final BaseDialog dialog;

    /**
     * The constructor takes the dialog first and the kind second, the reverse of the field order.
     */
    public DialogDismissListener(
            BaseDialog helper, int kind) {
        this.kind = kind;
        dialog = helper;
    }

    @Override
    public void onDismiss(
            DialogInterface stateDialog) {
        switch (kind) {
            case 0:
                PVBottomSheetDialog.onDismissed(
                        (PVBottomSheetDialog) dialog,
                        stateDialog);
                break;
            default:
                TimerDialog dialog =
                        (TimerDialog) this.dialog;
                CountDownTimer countDownTimer =
                        dialog.firstTimer;
                // Each timer is null-checked on its own, so a null firstTimer still lets
                // secondTimer be cancelled.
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
