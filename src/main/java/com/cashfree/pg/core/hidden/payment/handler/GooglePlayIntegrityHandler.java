package com.cashfree.pg.core.hidden.payment.handler;

/** Waits on the integrity service's token task and hands its outcome to the callback. */
public final class GooglePlayIntegrityHandler {

    /** Told the token result, or the failure (result null). */
    public interface IntegrityCallback {
        void onIntegrityResult(Object result, Exception error);
    }

    public final IntegrityCallback callback;

    public GooglePlayIntegrityHandler(IntegrityCallback callback) {
        this.callback = callback;
    }

    /** The token task failed. */
    public static void a(GooglePlayIntegrityHandler handler, Exception e) {
        handler.callback.onIntegrityResult(null, e);
    }
}
