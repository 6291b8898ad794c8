/*
 * The payment modes a merchant can enable for checkout.
 */
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes { CARD, UPI, NB, WALLET, PAY_LATER, EMI, PAYPAL }
