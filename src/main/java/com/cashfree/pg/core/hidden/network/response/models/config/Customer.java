package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONObject;

public final class Customer {
    public final String name;
    public final String phone;
    public final String email;

    public Customer(JSONObject json) {
        name = json.optString("customer_name");
        phone = json.optString("customer_phone");
        email = json.optString("customer_email");
    }

    public String getPhone() { return phone; }
}
