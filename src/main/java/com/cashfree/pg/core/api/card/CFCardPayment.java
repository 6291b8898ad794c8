/*
 * A card payment over a CFSession, assembled by CFCardPaymentBuilder, which requires a session and
 * a card and passes the save flag through as set.
 */
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

/** A card payment: the card and whether the gateway saves it for the customer. */
public final class CFCardPayment extends CFPayment {
    public final CFCard card;
    public final boolean saveCardDetail;

    CFCardPayment(CFSession session, CFCard card, boolean save) {
        super(session);
        this.card = card;
        this.saveCardDetail = save;
    }

    public static final class CFCardPaymentBuilder {
        CFSession session;
        CFCard card;
        /**
         * This defaults to false, so the card is saved only if setSaveCardDetail(true) is called.
         */
        boolean save;

        public CFCardPaymentBuilder setSession(CFSession v) { session = v; return this; }

        public CFCardPaymentBuilder setCard(CFCard v) { card = v; return this; }

        public CFCardPaymentBuilder setSaveCardDetail(boolean v) { save = v; return this; }

        /**
         * The session is checked before the card, so a builder missing both reports "session is
         * missing"; the card itself is not validated again here.
         */
        public CFCardPayment build() throws CFInvalidArgumentException {
            if (session == null) throw new CFInvalidArgumentException("session is missing.");
            if (card == null) throw new CFInvalidArgumentException("card is missing.");
            return new CFCardPayment(session, card, save);
        }
    }
}
