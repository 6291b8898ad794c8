// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class CardNumberEndedParams extends PaymentParams {
    public CardNumberEndedParams(CashfreeNativeCheckoutActivity activity) {
        super("CARD", activity, null);
    }
}
