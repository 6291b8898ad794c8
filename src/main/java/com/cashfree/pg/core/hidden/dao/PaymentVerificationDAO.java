/*
 * Polls an order's status on the main looper, one check every three seconds, and reports each
 * answer to a PollingListener until a final status arrives or stopPolling is called.
 */
package com.cashfree.pg.core.hidden.dao;

import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.hidden.repo.ReconRepo;

/** Polls the gateway for the order's status until it is paid, failed, or polling stops. */
public final class PaymentVerificationDAO {

    public interface PollingListener {
        void onComplete();

        void onFail();

        void onPending();
    }

    public static final long POLL_INTERVAL_MS = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String orderId;
    public boolean stopped;

    public PaymentVerificationDAO(String orderId) {
        this.orderId = orderId;
    }

    public void startPolling(PollingListener listener) {
        handler.postDelayed(() -> {
            // The flag is read only when a check runs, and it is never reset, so a stopped
            // instance stays stopped.
            if (stopped) return;
            String status = ReconRepo.getOrderStatus(orderId);
            if ("PAID".equals(status)) {
                listener.onComplete();
            } else if ("FAILED".equals(status) || "EXPIRED".equals(status)) {
                listener.onFail();
            } else {
                // Any other status, including null, counts as pending and queues another check
                // three seconds later.
                listener.onPending();
                startPolling(listener);
            }
        }, POLL_INTERVAL_MS);
    }

    public void stopPolling() {
        stopped = true;
    }
}
