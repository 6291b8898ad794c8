package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;

/** A UPI payment: collect to a UPI id, intent to an app, or a QR code. */
public final class CFUPIPayment extends CFPayment {
    public CFUPIPayment(CFSession session) {
        super(session);
    }
}
