/*
 * Validates UPI ids; null, or any text not matching VPA, is rejected.
 */
package com.cashfree.pg.core.hidden.utils;

import java.util.regex.Pattern;

public final class ValidationUtil {
    /**
     * For example, "ab@xy" passes, while "a@xy" fails the two-character minimum for the name.
     */
    static final Pattern VPA = Pattern.compile("^[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z][a-zA-Z0-9]{1,63}$");

    /** A UPI id: name@handle. */
    public static boolean isUpiVpaValid(String vpa) {
        return vpa != null && VPA.matcher(vpa).matches();
    }
}
