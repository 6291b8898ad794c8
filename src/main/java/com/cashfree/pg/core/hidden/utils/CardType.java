package com.cashfree.pg.core.hidden.utils;

import creator07.mt.R;

import java.util.regex.Pattern;

/** Card networks by number prefix; UNKNOWN has no front image. */
public enum CardType {
    VISA("^4", R.drawable.cf_ic_card_visa),
    MASTERCARD("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))", R.drawable.cf_ic_card_mastercard),
    AMEX("^3[47]", R.drawable.cf_ic_card_amex),
    DINERS("^3(0[0-5]|[689])", R.drawable.cf_ic_card_diners),
    RUPAY("^(508|60|65|8[12])", R.drawable.cf_ic_card_rupay),
    MAESTRO("^(5[06-9]|6[37])", R.drawable.cf_ic_card_maestro),
    UNKNOWN(null, null);

    public final Pattern prefix;
    public final Integer frontResource;

    CardType(String prefix, Integer frontResource) {
        this.prefix = prefix == null ? null : Pattern.compile(prefix);
        this.frontResource = frontResource;
    }

    public Integer getFrontResource() {
        return frontResource;
    }
}
