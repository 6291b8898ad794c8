/*
 * Order amount and currency, read from the config's order_details object.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONObject;

public final class OrderDetails {
    public final double orderAmount;
    public final String orderCurrency;

    public OrderDetails(JSONObject json) {
        // Missing keys give an amount of 0 and the currency INR.
        orderAmount = json.optDouble("order_amount", 0);
        orderCurrency = json.optString("order_currency", "INR");
    }

    public double getOrderAmount() { return orderAmount; }

    public String getOrderCurrency() { return orderCurrency; }
}
