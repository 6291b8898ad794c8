// Stand-in for the ad server: answers every request with an empty JSON object.
package app.core;

public final class AdServer {
    public static ApiResponse answer(Object request) { return new ApiResponse(null, new ApiPayload(200, "{}")); }
}
