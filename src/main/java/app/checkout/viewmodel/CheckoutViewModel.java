/*
 * Starts a checkout payment for the chosen option by building a payment object on the shared
 * session and passing it, with the initiation data, to the checkout activity's startPayment. It
 * also asks the gateway service for the session's saved cards. UPI builds a CFUPIPayment from the
 * data's payment mode and id. Wallet, net banking and pay later each build a plain CFPayment.
 */
package app.checkout.viewmodel;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.hidden.network.ISavedCardsResponseListener;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.checkout.config.PaymentConfigLoader;
import paymentflow.PaymentCallback;

/** The checkout screen's view model (the activity's viewModel): turns a chosen option into a payment start. */
public final class CheckoutViewModel {
    public final CFSession session;
    /**
     * Must be the CashfreeNativeCheckoutActivity itself, because every initiate method casts it;
     * any other PaymentCallback makes that cast throw ClassCastException.
     */
    public final PaymentCallback paymentCallback;
    public final PaymentConfigLoader configLoader;

    public CheckoutViewModel(CFSession session, PaymentCallback paymentCallback, PaymentConfigLoader configLoader) {
        this.session = session;
        this.paymentCallback = paymentCallback;
        this.configLoader = configLoader;
    }

    /** UPI: collect to the typed id, intent to the chosen app, or QR code. */
    public void initiateUpiPayment(PaymentInitiationData data) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).startPayment(new CFUPIPayment(session, data.paymentMode, data.id), data);
    }

    /** Wallet. */
    public void initiateWalletPayment(PaymentInitiationData data) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).startPayment(new CFPayment(session), data);
    }

    /**
     * Builds the same plain CFPayment as the wallet path; only the data passed along differs
     * between the two.
     */
    public void initiateNetBankingPayment(PaymentInitiationData data) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).startPayment(new CFPayment(session), data);
    }

    public void initiatePayLaterPayment(PaymentInitiationData data) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).startPayment(new CFPayment(session), data);
    }

    /**
     * The saved cards come back through the listener, not as a return value, and the lookup uses
     * this view model's session.
     */
    public void fetchSavedCards(ISavedCardsResponseListener listener) {
        CFCorePaymentGatewayService.getInstance().getSavedCards(session, listener);
    }
}
