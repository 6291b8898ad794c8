package app.core;

import org.json.JSONObject;

/** An API response: its parsed JSON when the client had it, else the raw payload. */
public final class ApiResponse {
    public final JSONObject json;
    public final ApiPayload payload;

    public ApiResponse(JSONObject json, ApiPayload payload) {
        this.json = json;
        this.payload = payload;
    }
}
