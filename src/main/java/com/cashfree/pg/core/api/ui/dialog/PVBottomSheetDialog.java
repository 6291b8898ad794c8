/*
 * Adapts the payment-verification dialog for checkout. After the base onCreate runs, the cancel
 * button and the dismiss listener are wired with kind 0 of the shared listener classes. Those
 * listeners route back into the static cancel and onDismissed methods here.
 */
package com.cashfree.pg.core.api.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import app.checkout.dialog.PaymentVerificationDialog;
import creator07.mt.R;

/** The payment-verification sheet as the checkout shows it: with a cancel button, stopped on dismiss. */
public final class PVBottomSheetDialog extends PaymentVerificationDialog {

    public PVBottomSheetDialog(Context context, CFDropCheckoutPayment payment, CFTheme theme, VerificationListener listener,
            String qrLink) {
        super(context, payment, theme, listener, qrLink);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PaymentClickListener kind 0 calls cancel below with this dialog and the clicked view.
        findViewById(R.id.btn_pv_cancel).setOnClickListener(new PaymentClickListener(0, this));
        setOnDismissListener(new DialogDismissListener(this, 0));
    }

    /** Cancel: the payment is left unverified. */
    public static void cancel(PVBottomSheetDialog dialog, View view) {
        // Dismissing also triggers the kind-0 dismiss listener, so a cancel stops the timer and
        // the polling as well.
        dialog.dismiss();
        dialog.listener.onPVFailed();
    }

    /**
     * ConnectivityCheck kind 0 reaches this, and it gives the same answer as
     * CFNativePaymentService.
     */
    public static boolean isNetworkConnected(Context context) {
        return CFNativePaymentService.isNetworkConnected(context);
    }

    /** Dismissed: the countdown and the polling stop. */
    public static void onDismissed(PVBottomSheetDialog dialog, DialogInterface dialogInterface) {
        // Every dismiss stops both, whether the sheet was cancelled or closed some other way.
        dialog.timer.cancel();
        dialog.dao.stopPolling();
    }
}
