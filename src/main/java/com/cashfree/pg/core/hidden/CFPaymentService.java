package com.cashfree.pg.core.hidden;

import android.content.Context;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import java.util.UUID;

import gateway.GatewayServer;

/** Starts payments with the gateway's server: a start is pending, or fails with the error the server answers. */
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
        CFErrorResponse error = GatewayServer.startPayment(payment);
        if (error != null) {
            listener.onFailure(error);
            return;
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
