package com.cashfree.pg.core.hidden.payment.handler;

import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;

/**
 * Polls a UPI collect or seamless payment; the listener runs once per poll, until the payment is no longer pending
 * (paid) or its payment ended (a result resets the service's UI flags).
 */
public final class CFUpiCollectPaymentHandler {
    public interface UPICollectListener {
        void onPoll();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void start(UPICollectListener listener) {
        handler.postDelayed(() -> {
            CFPaymentService service = CFPaymentService.getInstance();
            if (!service.fromUI && !service.seamlessUI) return;
            listener.onPoll();
            if (CFPersistence.getInstance().status == TxnState.PENDING) start(listener);
        }, PaymentVerificationDAO.POLL_INTERVAL_MS);
    }
}
