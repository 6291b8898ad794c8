/*
 * Holds the customer's phone from the config; a missing key gives an empty string.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONObject;

public final class Customer {
    public final String phone;

    public Customer(JSONObject json) {
        phone = json.optString("customer_phone");
    }

    public String getPhone() { return phone; }
}
