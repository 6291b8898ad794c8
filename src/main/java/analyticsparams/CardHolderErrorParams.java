// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class CardHolderErrorParams extends PaymentParams {
    public CardHolderErrorParams(CFErrorResponse error) {
        super("CARD", null, error);
    }
}
