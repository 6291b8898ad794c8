// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class CardHolderEndedParams extends PaymentParams {
    public CardHolderEndedParams(CashfreeNativeCheckoutActivity activity) {
        super("CARD", activity, null);
    }
}
