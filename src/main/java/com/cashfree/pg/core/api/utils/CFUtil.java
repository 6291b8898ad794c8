/*
 * Writes and reads failure answers in the gateway's JSON shape of status, code and message. When
 * status or code is missing on reading, the same fixed values that getFailedResponse writes are
 * used.
 */
package com.cashfree.pg.core.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds error answers in the gateway's JSON form. */
public final class CFUtil {

    public static JSONObject getFailedResponse(String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", "FAILED").put("code", "request_failed").put("message", message);
        } catch (JSONException e) {
            // Both keys and values are plain strings here, so this path is treated as unreachable.
            throw new IllegalStateException(e);
        }
        return json;
    }

    public static CFErrorResponse getResponseFromError(JSONObject json) {
        // A missing message becomes an empty string.
        return new CFErrorResponse(json.optString("code", "request_failed"), json.optString("message"),
                json.optString("status", "FAILED"));
    }
}
