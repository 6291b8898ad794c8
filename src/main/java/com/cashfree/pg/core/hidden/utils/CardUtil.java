/*
 * Helpers for card entry: they strip non-digits, detect the network from the digits, regroup the
 * number for display while keeping the cursor on the same digit, and check an MM/YY expiry against
 * the current month.
 */
package com.cashfree.pg.core.hidden.utils;

import java.util.Calendar;

/** Card number grouping, network detection and expiry checks. */
public final class CardUtil {

    public static final class CardFormatResult {
        public final String formattedNumber;
        public final int cursorPosition;
        public final boolean updated;

        CardFormatResult(String formattedNumber, int cursorPosition, boolean updated) {
            this.formattedNumber = formattedNumber;
            this.cursorPosition = cursorPosition;
            this.updated = updated;
        }

        public String getFormattedNumber() { return formattedNumber; }

        public int getCursorPosition() { return cursorPosition; }

        public boolean isUpdated() { return updated; }
    }

    public static String getCardNumberSanitised(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    public static CardType getCardType(String number) {
        String digits = getCardNumberSanitised(number);
        for (CardType type : CardType.values()) {
            // The first match in declaration order wins; for example, 378282 matches AMEX's
            // ^3[47], and a number with no match, or an empty one, gives UNKNOWN.
            if (type.prefix != null && type.prefix.matcher(digits).find()) return type;
        }
        return CardType.UNKNOWN;
    }

    /**
     * Groups the digits (at most 19) in fours, or 4-6-5 for AMEX, and keeps the cursor after the
     * same digit it followed.
     */
    public static CardFormatResult getCardNumberFormatted(String number, int cursor) {
        String digits = getCardNumberSanitised(number);
        if (digits.length() > 19) digits = digits.substring(0, 19);
        // The cursor is clamped to the string and then counted in digits only, so spaces before it
        // are ignored.
        int digitsBeforeCursor = getCardNumberSanitised(number.substring(0, Math.max(0, Math.min(cursor, number.length())))).length();
        boolean amex = getCardType(digits) == CardType.AMEX;
        StringBuilder out = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (amex ? i == 4 || i == 10 : i % 4 == 0)) out.append(' ');
            out.append(digits.charAt(i));
            // If the cursor follows no kept digit, as at the start or after digits past the 19th,
            // newCursor stays 0.
            if (i + 1 == digitsBeforeCursor) newCursor = out.length();
        }
        String formatted = out.toString();
        // For example, "41111" with cursor 5 gives "4111 1", cursor 6 and updated true; updated is
        // false only when the input was already formatted.
        return new CardFormatResult(formatted, Math.min(newCursor, formatted.length()), !formatted.equals(number));
    }

    /** "MM/YY" with a month 01-12, not before the current month. */
    public static boolean isValidDateInMMYY(String date) {
        if (date == null || !date.matches("(0[1-9]|1[0-2])/[0-9]{2}")) return false;
        int month = Integer.parseInt(date.substring(0, 2));
        // The two-digit year is read as 2000 + YY.
        int year = 2000 + Integer.parseInt(date.substring(3));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added; a card expiring in the current month still
        // passes.
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
