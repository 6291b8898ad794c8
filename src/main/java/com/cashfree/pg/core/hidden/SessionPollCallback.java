package com.cashfree.pg.core.hidden;

import analytics.SessionEventListener;

import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiCollectPaymentHandler;

import listeners.MessageCodec;

import session.SessionInfo;

/**
 * The constructor takes (target, kind, payload), which is a different order from the fields.
 * Mixing up the first two arguments shifts B and A.
 */
public final class SessionPollCallback
        implements CFUpiCollectPaymentHandler.UPICollectListener,
        MessageCodec.ReplyHandler {
    // A selects the event delivered to the listener; B and C are the captured values.
    public final int A;
    public final Object B;
    public final Object C;

    public SessionPollCallback(Object target, int kind, Object payload) {
        A = kind;
        B = target;
        C = payload;
    }

    @Override
    public void b(Object listener) {
        // Kinds 1 to 3 send a single event. Any other kind expects a SessionInfo in C and sends
        // onAcquired, followed by onAcquiredWithState.
        switch (A) {
            case 1:
                ((SessionEventListener) listener).onLoaded();
                break;
            case 2:
                ((SessionEventListener) listener).onRestored();
                break;
            case 3:
                ((SessionEventListener) listener).onRemoved();
                break;
            default:
                SessionInfo session =
                        (SessionInfo) C;
                SessionEventListener view =
                        (SessionEventListener) listener;
                view.onAcquired(session);
                view.onAcquiredWithState();
                break;
        }
    }

    @Override
    public void onPoll() {
        // B must be a CFPaymentService and C the CFUPIPayment being polled.
        CFPaymentService.b((CFPaymentService) B, (CFUPIPayment) C);
    }
}
