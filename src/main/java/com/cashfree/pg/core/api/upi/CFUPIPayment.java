package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.state.PaymentMode;

/** A UPI payment: collect to a UPI id, intent to an app (id is its package), or a QR code (no id). */
public final class CFUPIPayment extends CFPayment {
    public final PaymentMode mode;
    public final String id;

    public CFUPIPayment(CFSession session, PaymentMode mode, String id) {
        super(session);
        this.mode = mode;
        this.id = id;
    }
}
