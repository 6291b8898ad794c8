// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class PhoneEndedParams extends PaymentParams {
    public PhoneEndedParams(CashfreeNativeCheckoutActivity activity) {
        super("PAY_LATER", activity, null);
    }
}
