/*
 * Starts a seamless payment with no checkout screen of its own and closes as soon as the start is
 * settled. onCreate checks the network first, then hands the service's current seamlessPayment to
 * CFPaymentService.doPayment with a PaymentStartCallback. If the start succeeds, the callback
 * opens the chosen UPI app for intent payments. A failure goes back to the UI thread through a
 * PaymentTask, and finishWithError publishes the error against the order id of that same
 * seamlessPayment.
 */
package com.cashfree.pg.ui.hidden.seamless;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import app.payment.callback.PaymentTask;

/**
 * The seamless checkout's host screen: starts the merchant's payment with no checkout screen; a failure ends it and
 * reaches the merchant's callback.
 */
public class CFDropSeamlessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is built before the network check, so the offline case and a failed payment
        // start both report through the same onFailure path.
        PaymentStartCallback callback = new PaymentStartCallback(this);
        if (!new ChannelCallback(0, this).isNetworkConnected()) {
            callback.onFailure(new CFErrorResponse("network_error", "No internet connection.", "FAILED"));
            // Returning here means doPayment is never called when there is no connection.
            return;
        }
        CFPaymentService.getInstance().doPayment(this, CFNativePaymentService.getInstance().seamlessPayment, null, callback);
    }

    /**
     * Reads the order id from the service's seamlessPayment, the same object onCreate handed to
     * doPayment, so that payment and its session must still be set.
     */
    public void finishWithError(CFErrorResponse error) {
        CFNativePaymentService service = CFNativePaymentService.getInstance();
        service.publishResult(2, service.seamlessPayment.getCfSession().getOrderId(), error);
        finish();
    }

    /** The activity's payment-start callback. */
    public static final class PaymentStartCallback implements CFPaymentService.PaymentStartListener {
        /**
         * The activity that onStarted launches the UPI app from and then finishes.
         */
        public final CFDropSeamlessActivity activity;

        public PaymentStartCallback(CFDropSeamlessActivity activity) {
            this.activity = activity;
        }

        /** Started: an intent payment opens the chosen app with the pay link; the service polls each mode until paid. */
        @Override
        public void onStarted(PaymentInitiationData data, String payLink) {
            CFUPIPayment payment = CFNativePaymentService.getInstance().seamlessPayment;
            // Only UPI_INTENT opens another app; in every other mode the activity just finishes.
            if (payment.mode == PaymentMode.UPI_INTENT) {
                // setPackage(payment.id) limits the ACTION_VIEW intent to that one app, so no app
                // chooser is shown.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payLink)).setPackage(payment.id));
            }
            activity.finish();
        }

        @Override
        public void onFailure(CFErrorResponse error) {
            // runOnUiThread runs the task at once when already on the UI thread, as in the offline
            // check from onCreate, and otherwise posts it.
            activity.runOnUiThread(new PaymentTask(this, 4, error));
        }
    }
}
