/*
 * Fetches the order's config on the executor, turns it into a ConfigResponse and trims its payment
 * modes to those set through setPaymentModes before handing it to the listener. Both listener
 * methods are called from the task run on the executor.
 */
package com.cashfree.pg.core.hidden.repo;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.IConfigResponseListener;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import gateway.GatewayServer;
import network.Pigeon;

/** Fetches the order's checkout config from the gateway's server. */
public final class ConfigRepo {
    public final ExecutorService executor;
    public final Pigeon pigeon;
    /**
     * Must be set through setPaymentModes before getConfigData whenever the config carries payment
     * modes, since the filter calls contains on it.
     */
    public List<CFPaymentModes> paymentModes;

    public ConfigRepo(ExecutorService executorService, Pigeon pigeon) {
        this.executor = executorService;
        this.pigeon = pigeon;
    }

    public void setPaymentModes(List<CFPaymentModes> modes) {
        this.paymentModes = modes;
    }

    public void getConfigData(CFDropCheckoutPayment payment, IConfigResponseListener listener) {
        executor.execute(() -> {
            // With no connection the fetch is skipped and a network_error failure is reported.
            if (!pigeon.isNetworkConnected()) {
                listener.onFailure(new CFErrorResponse("network_error", "No internet connection.", "FAILED"));
                return;
            }
            JSONObject json;
            try {
                json = GatewayServer.fetchConfig();
            } catch (IOException | JSONException e) {
                // Only IOException and JSONException become a request_failed failure, with the
                // exception's message appended.
                listener.onFailure(new CFErrorResponse("request_failed", "Order config not found: " + e.getMessage(), "FAILED"));
                return;
            }
            ConfigResponse response = new ConfigResponse(json);
            PaymentModes modes = response.getPaymentModes();
            // Only the modes asked for are answered.
            if (modes != null) {
                // Each check clears one list in place; for example, with CARD and UPI enabled, nb,
                // wallet, pay_later, emi and paypal come back empty, while card and upi keep the
                // gateway's entries.
                if (!paymentModes.contains(CFPaymentModes.CARD)) modes.card.clear();
                if (!paymentModes.contains(CFPaymentModes.UPI)) modes.upi.clear();
                if (!paymentModes.contains(CFPaymentModes.NB)) modes.netBanking.clear();
                if (!paymentModes.contains(CFPaymentModes.WALLET)) modes.wallet.clear();
                if (!paymentModes.contains(CFPaymentModes.PAY_LATER)) modes.payLater.clear();
                if (!paymentModes.contains(CFPaymentModes.EMI)) modes.emi.clear();
                if (!paymentModes.contains(CFPaymentModes.PAYPAL)) modes.paypal.clear();
            }
            listener.onSuccess(response);
        });
    }
}
