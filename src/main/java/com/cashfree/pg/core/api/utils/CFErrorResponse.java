package com.cashfree.pg.core.api.utils;

/** An error answer: a code, a message and the status. */
public final class CFErrorResponse {
    public final String code;
    public final String message;
    public final String status;

    public CFErrorResponse(String code, String message, String status) {
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
