package app.checkout.savedcard;

import app.checkout.config.PaymentConfigLoader;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

/** What a saved-card delete's answer needs: the checkout (its delete dialog and card list) and the card's instrument id. */
public final class SavedCardsSheet implements PaymentConfigLoader.ConfigCallback {
    public final CashfreeNativeCheckoutActivity activity;
    public final CashfreeNativeCheckoutActivity owner;
    public final String cardToken;

    public SavedCardsSheet(CashfreeNativeCheckoutActivity activity, String instrumentId) {
        this.activity = activity;
        this.owner = activity;
        this.cardToken = instrumentId;
    }
}
