package com.cashfree.pg.core.hidden.payment.handler;

/** Polls a UPI collect request; the listener runs once per poll. */
public final class CFUpiCollectPaymentHandler {
    public interface UPICollectListener {
        void onPoll();
    }
}
