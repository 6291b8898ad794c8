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

    /** Asks the integrity service for a token bound to the nonce; the outcome reaches the callback on the main thread. */
    public void request(String nonce) {
        new integrity.IntegrityManager().requestIntegrityToken(nonce)
                .addOnSuccessListener(new com.cashfree.pg.core.api.ui.ChannelCallback(0, callback))
                .addOnFailureListener(new app.webview.bridge.MessageRouter(0, this));
    }

    /** The token task succeeded. */
    public static void onTokenSuccess(IntegrityCallback callback, integrity.IntegrityResult result) {
        callback.onIntegrityResult(result, null);
    }

    /** The token task failed. */
    public static void onTokenFailure(GooglePlayIntegrityHandler handler, Exception e) {
        handler.callback.onIntegrityResult(null, e);
    }
}
