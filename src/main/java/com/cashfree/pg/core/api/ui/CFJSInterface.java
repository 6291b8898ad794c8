package com.cashfree.pg.core.api.ui;

import android.webkit.JavascriptInterface;

import app.checkout.DispatchTask;

import com.cashfree.pg.core.api.utils.ThreadUtil;

/** The checkout web page's script bridge: a message the page posts reaches the listener on the UI thread. */
public final class CFJSInterface {
    public interface Listener {
        void onMessage(String message);
    }

    public final Listener listener;

    public CFJSInterface(Listener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        ThreadUtil.runOnUIThread(new DispatchTask(this, 2, message));
    }

    public static void deliverMessage(CFJSInterface iface, String message) {
        iface.listener.onMessage(message);
    }
}
