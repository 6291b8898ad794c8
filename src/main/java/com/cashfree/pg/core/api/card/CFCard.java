/*
 * Card details built through CFCardBuilder: chained setters collect the five strings, build()
 * checks the required ones and the package-private constructor copies them into final fields.
 */
package com.cashfree.pg.core.api.card;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

/** Card details of a card payment. */
public final class CFCard {
    public final String cardHolderName;
    public final String cardNumber;
    public final String cardExpiryMonth;
    public final String cardExpiryYear;
    public final String cvv;

    CFCard(CFCardBuilder b) {
        cardHolderName = b.holder;
        cardNumber = b.number;
        cardExpiryMonth = b.month;
        cardExpiryYear = b.year;
        cvv = b.cvv;
    }

    public static final class CFCardBuilder {
        String holder, number, month, year, cvv;

        public CFCardBuilder setCardHolderName(String v) { holder = v; return this; }

        public CFCardBuilder setCardNumber(String v) { number = v; return this; }

        public CFCardBuilder setCardExpiryMonth(String v) { month = v; return this; }

        public CFCardBuilder setCardExpiryYear(String v) { year = v; return this; }

        public CFCardBuilder setCVV(String v) { cvv = v; return this; }

        /**
         * The checks run in the order number, expiry, CVV, so when several fields are absent the
         * first failing one names the exception; an empty string fails just as null does.
         */
        public CFCard build() throws CFInvalidArgumentException {
            if (number == null || number.isEmpty()) throw new CFInvalidArgumentException("card_number is missing.");
            // Month and year share one check, so month "05" with a null year still throws
            // card_expiry.
            if (month == null || month.isEmpty() || year == null || year.isEmpty())
                throw new CFInvalidArgumentException("card_expiry is missing.");
            if (cvv == null || cvv.isEmpty()) throw new CFInvalidArgumentException("card_cvv is missing.");
            return new CFCard(this);
        }
    }
}
