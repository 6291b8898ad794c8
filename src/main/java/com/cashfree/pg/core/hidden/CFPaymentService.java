package com.cashfree.pg.core.hidden;

import android.content.Context;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Starts payments with the gateway. Its server is a stand-in that answers at once: a start is
 * pending, or fails with the order config's "start_error" when it has one.
 */
public final class CFPaymentService {

    public interface PaymentStartListener {
        void onStarted(PaymentInitiationData data);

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
        JSONObject error = ConfigRepo.lastConfig.optJSONObject("start_error");
        if (error != null) {
            listener.onFailure(new CFErrorResponse(error.optString("code"), error.optString("message"), "FAILED"));
            return;
        }
        // A card the user chose to save goes to the order's vault with the start.
        if (payment instanceof CFCardPayment && ((CFCardPayment) payment).saveCardDetail) {
            CFCorePaymentGatewayService.getInstance().saveCard(payment.getCfSession(), ((CFCardPayment) payment).card);
        }
        CFPersistence.getInstance().setTxnID(UUID.randomUUID().toString());
        CFPersistence.getInstance().setStatus(TxnState.PENDING);
        listener.onStarted(data);
    }

    /** Whether the device has a connected network (both names are the service's connectivity check). */
    public static boolean c(Context context) {
        return androidx.appcompat.widget.n_2.b(context.getApplicationContext());
    }

    public static boolean d(Context context) {
        return c(context);
    }

    /** One poll of a UPI collect payment: a paid order is reported verified. */
    public static void b(CFPaymentService service, CFUPIPayment payment) {
        String orderId = payment.getCfSession().getOrderId();
        if ("PAID".equals(ReconRepo.getOrderStatus(orderId))) {
            CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
            CFNativePaymentService.getInstance().publishResult(1, orderId, null);
        }
    }
}
