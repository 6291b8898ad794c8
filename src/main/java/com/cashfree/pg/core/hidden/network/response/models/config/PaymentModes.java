/*
 * Turns each payment_modes array into a list: card, upi and paypal entries become strings, while
 * nb, wallet, pay_later and emi entries are wrapped as option objects. All lists are mutable, and
 * ConfigRepo relies on that to clear the modes the merchant did not enable.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The options of each payment mode the order offers. Card, UPI and PayPal list channel names. */
public final class PaymentModes {
    public final List<String> card;
    public final List<String> upi;
    public final List<String> paypal;
    public final List<PaymentOption> netBanking;
    public final List<PaymentOption> wallet;
    public final List<PaymentOption> payLater;
    public final List<EmiOption> emi;

    public PaymentModes(JSONObject json) {
        // Each element's toString is kept, so a JSON string such as "intent" is stored as that
        // text.
        card = list(json.optJSONArray("card"), a -> a.toString());
        upi = list(json.optJSONArray("upi"), a -> a.toString());
        paypal = list(json.optJSONArray("paypal"), a -> a.toString());
        // An entry here that is not a JSON object throws ClassCastException out of the
        // constructor.
        netBanking = list(json.optJSONArray("nb"), a -> new PaymentOption((JSONObject) a));
        wallet = list(json.optJSONArray("wallet"), a -> new PaymentOption((JSONObject) a));
        payLater = list(json.optJSONArray("pay_later"), a -> new PaymentOption((JSONObject) a));
        emi = list(json.optJSONArray("emi"), a -> new EmiOption((JSONObject) a));
    }

    /**
     * Maps each array element through item; a null array gives an empty list, never null.
     */
    static <T> List<T> list(JSONArray array, Function<Object, T> item) {
        ArrayList<T> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) out.add(item.apply(array.opt(i)));
        return out;
    }

    public List<String> getCard() { return card; }

    public List<String> getUpi() { return upi; }

    public List<String> getPaypal() { return paypal; }

    public List<PaymentOption> getNetBanking() { return netBanking; }

    public List<PaymentOption> getWallet() { return wallet; }

    public List<PaymentOption> getPayLater() { return payLater; }

    public List<EmiOption> getEMI() { return emi; }
}
