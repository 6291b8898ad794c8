/*
 * A checked exception the card builders throw, naming the missing field.
 */
package com.cashfree.pg.core.api.exception;

public final class CFInvalidArgumentException extends Exception {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
