package com.cashfree.pg.core.api;

/** The order being paid and the payment session the merchant's server created for it. */
public final class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    public final String paymentSessionID;
    public final String orderId;
    public final Environment environment;

    public CFSession(String paymentSessionID, String orderId, Environment environment) {
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
        this.environment = environment;
    }

    public String getOrderId() {
        return orderId;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
