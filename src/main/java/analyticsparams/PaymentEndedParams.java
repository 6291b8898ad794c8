// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class PaymentEndedParams extends PaymentParams {
    public PaymentEndedParams(CashfreeNativeCheckoutActivity activity) {
        super(activity.lastData.paymentMode.name(), activity, null);
    }
}
