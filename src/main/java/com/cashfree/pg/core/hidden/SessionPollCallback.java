package com.cashfree.pg.core.hidden;

import analytics.SessionEventListener;

import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.hidden.payment.handler.CFUpiCollectPaymentHandler;

import listeners.MessageCodec;

import session.SessionInfo;

/**
 * The constructor takes (target, kind, payload), which is a different order from the fields.
 * Mixing up the first two arguments shifts target and kind.
 */
public final class SessionPollCallback
        implements CFUpiCollectPaymentHandler.UPICollectListener,
        MessageCodec.ReplyHandler {
    // kind selects the event delivered to the listener; target and payload are the captured values.
    public final int kind;
    public final Object target;
    public final Object payload;

    public SessionPollCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void b(Object listener) {
        // Kinds 1 to 3 send a single event. Any other kind expects a SessionInfo in payload and sends
        // onAcquired, followed by onAcquiredWithState.
        switch (kind) {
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
                        (SessionInfo) payload;
                SessionEventListener view =
                        (SessionEventListener) listener;
                view.onAcquired(session);
                view.onAcquiredWithState();
                break;
        }
    }

    @Override
    public void onPoll() {
        // target must be a CFPaymentService and payload the CFUPIPayment being polled.
        CFPaymentService.poll((CFPaymentService) target, (CFUPIPayment) payload);
    }
}
