package com.cashfree.pg.core.hidden.network.response.models.config;

import org.json.JSONObject;

/** A bank's EMI plans, as the order's config gives them. */
public final class EmiOption {
    public final JSONObject json;

    public EmiOption(JSONObject json) {
        this.json = json;
    }
}
