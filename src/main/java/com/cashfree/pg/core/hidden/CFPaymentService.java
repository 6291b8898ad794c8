package com.cashfree.pg.core.hidden;

import android.content.Context;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiCollectPaymentHandler;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import org.json.JSONObject;

import java.util.UUID;

import gateway.GatewayServer;

/**
 * Starts payments with the gateway's server: a start is pending (a collect or a seamless payment is then polled), or
 * fails with the error the server answers.
 */
public final class CFPaymentService {

    public interface PaymentStartListener {
        /** payLink: the server's UPI pay link, null for other payments. */
        void onStarted(PaymentInitiationData data, String payLink);

        void onFailure(CFErrorResponse error);
    }

    static final CFPaymentService INSTANCE = new CFPaymentService();
    public boolean fromUI;
    public boolean seamlessUI;

    public static CFPaymentService getInstance() {
        return INSTANCE;
    }

    public void setFromUI(boolean fromUI) {
        this.fromUI = fromUI;
    }

    public void setSeamlessUI(boolean seamlessUI) {
        this.seamlessUI = seamlessUI;
    }

    public void doPayment(Context context, CFPayment payment, PaymentInitiationData data, PaymentStartListener listener) {
        JSONObject answer = GatewayServer.startPayment(payment);
        if (!"PENDING".equals(answer.optString("status"))) {
            listener.onFailure(CFUtil.getResponseFromError(answer));
            return;
        }
        CFPersistence.getInstance().setTxnID(UUID.randomUUID().toString());
        CFPersistence.getInstance().setStatus(TxnState.PENDING);
        if (payment instanceof CFUPIPayment && (((CFUPIPayment) payment).mode == PaymentMode.UPI_COLLECT
                || payment == CFNativePaymentService.getInstance().seamlessPayment)) {
            new CFUpiCollectPaymentHandler().start(new SessionPollCallback(this, 0, payment));
        }
        listener.onStarted(data, answer.optString("payload", null));
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        return androidx.appcompat.widget.n_2.b(context.getApplicationContext());
    }

    /** One poll of a UPI payment: a paid order is a success, reported verified here for the seamless payment (no checkout
     *  screen reports it). */
    public static void poll(CFPaymentService service, CFUPIPayment payment) {
        String orderId = payment.getCfSession().getOrderId();
        if ("PAID".equals(ReconRepo.getOrderStatus(orderId))) {
            CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
            CFNativePaymentService sdk = CFNativePaymentService.getInstance();
            if (service.seamlessUI && payment == sdk.seamlessPayment) sdk.publishResult(1, orderId, null);
        }
    }
}
