/*
 * Lists eight payment modes, from card and the UPI variants to wallet, pay later and EMI.
 */
package com.cashfree.pg.core.api.state;

public enum PaymentMode { CARD, UPI_INTENT, UPI_COLLECT, QR_CODE, NET_BANKING, WALLET, PAY_LATER, EMI_CARD }
