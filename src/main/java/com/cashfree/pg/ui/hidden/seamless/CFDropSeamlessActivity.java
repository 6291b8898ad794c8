package com.cashfree.pg.ui.hidden.seamless;

import android.app.Activity;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import app.payment.callback.PaymentTask;

/** The seamless checkout's host screen: a failure ends it and reaches the merchant's callback. */
public class CFDropSeamlessActivity extends Activity {
    // Read by other classes only to load this class.
    public static int N;

    public void k(CFErrorResponse error) {
        CFNativePaymentService service = CFNativePaymentService.getInstance();
        service.publishResult(2, service.getPayment().getCfSession().getOrderId(), error);
        finish();
    }

    /** The activity's payment-failure callback. */
    public static final class a {
        public final CFDropSeamlessActivity this$0;

        public a(CFDropSeamlessActivity activity) {
            this.this$0 = activity;
        }

        public void onFailure(CFErrorResponse error) {
            this$0.runOnUiThread(new PaymentTask(this, 4, error));
        }
    }
}
