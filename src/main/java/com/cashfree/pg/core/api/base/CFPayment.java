/*
 * A base class that ties a payment to its CFSession; CFCardPayment extends it with card details.
 */
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

/** A payment of one order session. */
public class CFPayment {
    public final CFSession session;

    public CFPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getCfSession() {
        return session;
    }
}
