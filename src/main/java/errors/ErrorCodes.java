// The gateway's payment-start error codes as 1-based values (the enum-unboxed form DispatchTask reads); unknown codes throw.
package errors;

public final class ErrorCodes {
    // In value order: 1 UPI id, 2 phone, 3 failed, 4 card number, 5 card holder, 6 and 7 retry.
    static final String[] CODES = {"invalid_upi_id", "phone_not_eligible", "payment_failed", "invalid_card_number",
            "invalid_card_holder", "action_not_allowed", "request_timeout"};

    public static int fromCode(String code) {
        for (int i = 0; i < CODES.length; i++) if (CODES[i].equalsIgnoreCase(code)) return i + 1;
        throw new IllegalArgumentException("Unknown error code: " + code);
    }
}
