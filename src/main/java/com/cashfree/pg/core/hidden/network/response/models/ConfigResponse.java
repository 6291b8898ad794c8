/*
 * Parses the order's config JSON into order details, customer, payment modes and the card-saving
 * flag, all read once in the constructor.
 */
package com.cashfree.pg.core.hidden.network.response.models;

import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;

import org.json.JSONObject;

/** The order's checkout config: its details, customer, payment modes and features. */
public final class ConfigResponse {
    public final OrderDetails orderDetails;
    public final Customer customer;
    public final PaymentModes paymentModes;
    public final boolean cardSaving;

    public ConfigResponse(JSONObject json) {
        // A missing order or customer object is parsed from an empty one, so its fields take their
        // defaults instead of being null.
        orderDetails = new OrderDetails(json.optJSONObject("order_details") == null ? new JSONObject() : json.optJSONObject("order_details"));
        customer = new Customer(json.optJSONObject("customer_details") == null ? new JSONObject() : json.optJSONObject("customer_details"));
        // Unlike the two above, an absent payment_modes leaves this null, so callers of
        // getPaymentModes must check it.
        paymentModes = json.optJSONObject("payment_modes") == null ? null : new PaymentModes(json.optJSONObject("payment_modes"));
        JSONObject features = json.optJSONObject("features");
        // False when features or its card_saving key is missing.
        cardSaving = features != null && features.optBoolean("card_saving");
    }

    public PaymentModes getPaymentModes() { return paymentModes; }

    public OrderDetails getOrderDetails() { return orderDetails; }

    public Customer getCustomerDetails() { return customer; }

    public boolean isCardSavingEnabled() { return cardSaving; }
}
