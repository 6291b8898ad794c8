package app.core;

/** A response's raw status and body. */
public final class ApiPayload {
    public final int status;
    public final String body;

    public ApiPayload(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
