/*
 * Card networks, each with a number-prefix regex, a front image and its shortest number length;
 * CardUtil tests the prefixes in declaration order.
 */
package com.cashfree.pg.core.hidden.utils;

import creator07.mt.R;

import java.util.regex.Pattern;

/** Card networks by number prefix and shortest number; UNKNOWN has no front image. */
public enum CardType {
    VISA("^4", R.drawable.cf_ic_card_visa, 16),
    MASTERCARD("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))", R.drawable.cf_ic_card_mastercard, 16),
    AMEX("^3[47]", R.drawable.cf_ic_card_amex, 15),
    DINERS("^3(0[0-5]|[689])", R.drawable.cf_ic_card_diners, 14),
    /**
     * RUPAY comes before MAESTRO, so 5081 resolves to RUPAY although MAESTRO's 5[06-9] also
     * matches it.
     */
    RUPAY("^(508|60|65|8[12])", R.drawable.cf_ic_card_rupay, 16),
    MAESTRO("^(5[06-9]|6[37])", R.drawable.cf_ic_card_maestro, 16),
    UNKNOWN(null, null, 16);

    public final Pattern prefix;
    public final Integer frontResource;
    public final int minLength;

    CardType(String prefix, Integer frontResource, int minLength) {
        // UNKNOWN's null prefix compiles to no pattern, so it is never matched and serves only as
        // the fallback.
        this.prefix = prefix == null ? null : Pattern.compile(prefix);
        this.frontResource = frontResource;
        this.minLength = minLength;
    }

    public Integer getFrontResource() {
        return frontResource;
    }
}
