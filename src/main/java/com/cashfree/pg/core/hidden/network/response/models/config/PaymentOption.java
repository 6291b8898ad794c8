/*
 * Wraps one nb, wallet or pay-later entry from the config: its nick, display text, code and a
 * changeable display name.
 */
package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONObject;

/** One bank, wallet or pay-later provider the order can be paid with. */
public final class PaymentOption {
    public final String nick;
    public final String display;
    public final int code;
    public String sanitizedName;

    public PaymentOption(JSONObject json) {
        nick = json.optString("nick");
        display = json.optString("display");
        code = json.optInt("code");
        // The sanitized name starts as the display text until setSanitizedName replaces it;
        // missing keys give empty strings and a code of 0.
        sanitizedName = display;
    }

    public String getNick() { return nick; }

    public String getDisplay() { return display; }

    public int getCode() { return code; }

    public String getSanitizedName() { return sanitizedName; }

    public void setSanitizedName(String name) { sanitizedName = name; }
}
