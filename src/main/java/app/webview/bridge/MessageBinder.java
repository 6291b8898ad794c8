/*
 * Routes channel messages and callbacks to one of several host objects. The int kind fixed at
 * construction decides which interface target is cast to and which branch runs. Each handleMessage
 * branch reads positional arguments from an ArrayList and widens Number identifiers to Long. It
 * then acts on a registry or a platform object and replies with a one-element list holding the
 * result, or with the list built by wrapError when the work throws. onReply and onAttach ignore
 * kind, so a binder built with a mismatched target fails with a ClassCastException only when it is
 * called.
 */
package app.webview.bridge;

import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.n_2;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import network.Pigeon;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import codec.MessageCodec;

import player.ViewHolder;
import player.ViewCallback;

import webview.AuthHost;
import webview.WebViewRegistry;
import webview.WebViewMessages;
import webview.WebSettingsHost;
import webview.SettingsHost;
import webview.WebViewHost;
import webview.CookieHost;

import cache.CacheMessages;
import cache.CacheHost;

import messages.Channel;
import messages.MessageReply;

public final class MessageBinder implements Pigeon, MessageCodec.ReplyHandler, Channel.MessageHandler, Channel.MessageListener {
    /**
     * Picks the branch in handleMessage and isNetworkConnected. Values not listed in
     * handleMessage, such as 1 or 6, fall to the default branch, which treats target as a
     * WebViewApi.
     */
    public final int kind;
    /**
     * The host object that the selected branch casts to. It must match the interface that kind
     * implies, because nothing checks it before the cast.
     */
    public final Object target;

    public MessageBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Answers the pending chrome-callback reply with null whatever obj holds, so any binder used
     * as a ReplyHandler needs a ChromeCallbacks.Reply as target.
     */
    @Override
    public final void onReply(Object obj) {
        ((WebViewMessages.ChromeCallbacks.Reply) this.target).reply(null);
    }

    /**
     * Exceptions thrown inside each branch's try are sent back as a wrapError list instead of
     * propagating. The argument casts before each try are outside that handling.
     */
    @Override
    public final void handleMessage(Object obj, MessageReply messageReply) {
        switch (this.kind) {
            case 3:
                CacheMessages.Host cacheHostApi = (CacheMessages.Host) this.target;
                // The result goes at index 0, so a successful reply is a one-element list.
                ArrayList arrayList = new ArrayList();
                try {
                    CacheHost cacheHost = (CacheHost) cacheHostApi;
                    // getClass forces a NullPointerException here if the cast host is null, and
                    // the catch turns that into an error reply.
                    cacheHost.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    // Entries of getExternalCacheDirs can be null when a storage volume is
                    // unavailable, so they are skipped. An empty array gives an empty path list.
                    File[] externalCacheDirs = cacheHost.context.getExternalCacheDirs();
                    for (File file : externalCacheDirs) {
                        if (file != null) {
                            arrayList2.add(file.getAbsolutePath());
                        }
                    }
                    // The whole path list becomes the single reply value; two mounted volumes give
                    // [[pathA, pathB]].
                    arrayList.add(0, arrayList2);
                } catch (Throwable th2) {
                    arrayList = CacheMessages.wrapError(th2);
                }
                messageReply.reply(arrayList);
                return;
            case 4:
                WebViewMessages.CookieApi cookieApi = (WebViewMessages.CookieApi) this.target;
                ArrayList arrayList3 = new ArrayList();
                // The identifier is read as a Number so that any boxed integer type is accepted,
                // then widened to Long. A null stays null.
                Number number = (Number) ((ArrayList) obj).get(0);
                try {
                    Long cookieManagerId = number == null ? null : Long.valueOf(number.longValue());
                    CookieHost cookieHost = (CookieHost) cookieApi;
                    WebViewRegistry webViewRegistry = cookieHost.registry;
                    cookieHost.proxy.getClass();
                    // Stores the process-wide CookieManager singleton under the caller's id so
                    // that later calls can find it by that id. proxy.getClass only null-checks the
                    // proxy.
                    webViewRegistry.add(cookieManagerId, CookieManager.getInstance());
                    arrayList3.add(0, null);
                } catch (Throwable th3) {
                    arrayList3 = WebViewMessages.wrapError(th3);
                }
                messageReply.reply(arrayList3);
                return;
            case 5:
                WebViewMessages.AuthApi authApi = (WebViewMessages.AuthApi) this.target;
                ArrayList arrayList4 = new ArrayList();
                Number number2 = (Number) ((ArrayList) obj).get(0);
                try {
                    // The reply value is the Boolean from useHttpAuthUsernamePassword on the
                    // handler that getHandler returns for the id.
                    arrayList4.add(0, Boolean.valueOf(((AuthHost) authApi).getHandler(number2 == null ? null : Long.valueOf(number2.longValue())).useHttpAuthUsernamePassword()));
                } catch (Throwable th4) {
                    arrayList4 = WebViewMessages.wrapError(th4);
                }
                messageReply.reply(arrayList4);
                return;
            case 7:
                WebViewMessages.SettingsApi settingsApi = (WebViewMessages.SettingsApi) this.target;
                ArrayList arrayList7 = new ArrayList();
                ArrayList arrayList8 = (ArrayList) obj;
                Number number4 = (Number) arrayList8.get(0);
                Boolean javaScriptEnabled = (Boolean) arrayList8.get(1);
                try {
                    Long settingsId = number4 == null ? null : Long.valueOf(number4.longValue());
                    // requireNonNull turns an id with no registered WebSettings into a
                    // NullPointerException, and therefore into an error reply.
                    WebSettings webSettings = (WebSettings) ((WebSettingsHost) settingsApi).registry.getInstance(settingsId);
                    Objects.requireNonNull(webSettings);
                    // Unboxing a null Boolean throws here, which also becomes an error reply.
                    webSettings.setJavaScriptEnabled(javaScriptEnabled.booleanValue());
                    arrayList7.add(0, null);
                } catch (Throwable th6) {
                    arrayList7 = WebViewMessages.wrapError(th6);
                }
                messageReply.reply(arrayList7);
                return;
            case 8:
                WebViewMessages.ToggleApi toggleApi = (WebViewMessages.ToggleApi) this.target;
                ArrayList arrayList9 = new ArrayList();
                ArrayList arrayList10 = (ArrayList) obj;
                Number number5 = (Number) arrayList10.get(0);
                Boolean enabled = (Boolean) arrayList10.get(1);
                try {
                    ((SettingsHost) toggleApi).setEnabled(number5 == null ? null : Long.valueOf(number5.longValue()), enabled);
                    arrayList9.add(0, null);
                } catch (Throwable th7) {
                    arrayList9 = WebViewMessages.wrapError(th7);
                }
                messageReply.reply(arrayList9);
                return;
            default:
                WebViewMessages.WebViewApi webViewApi = (WebViewMessages.WebViewApi) this.target;
                ArrayList arrayList11 = new ArrayList();
                ArrayList arrayList12 = (ArrayList) obj;
                Number number6 = (Number) arrayList12.get(0);
                Number number7 = (Number) arrayList12.get(1);
                try {
                    Long webViewId = number6 == null ? null : Long.valueOf(number6.longValue());
                    Long chromeClientId = number7 == null ? null : Long.valueOf(number7.longValue());
                    WebViewHost webViewHost = (WebViewHost) webViewApi;
                    WebView webView = (WebView) webViewHost.registry.getInstance(webViewId);
                    Objects.requireNonNull(webView);
                    WebViewRegistry webViewRegistry2 = webViewHost.registry;
                    // The WebView and the WebChromeClient come from the same registry. A null
                    // chrome-client id is rejected before the lookup, and an id registered for
                    // another type fails at the WebChromeClient cast.
                    Objects.requireNonNull(chromeClientId);
                    webView.setWebChromeClient((WebChromeClient) webViewRegistry2.getInstance(chromeClientId));
                    arrayList11.add(0, null);
                } catch (Throwable th8) {
                    arrayList11 = WebViewMessages.wrapError(th8);
                }
                messageReply.reply(arrayList11);
                return;
        }
    }

    @Override
    public final boolean isNetworkConnected() {
        // Kind 0 asks the network-details object directly. Every other kind treats target as the
        // checkout activity and passes its application context to n_2.b.
        switch (this.kind) {
            case 0:
                return ((INetworkDetails) this.target).isNetworkConnected();
            default:
                return n_2.b(((CashfreeNativeCheckoutActivity) this.target).getApplicationContext());
        }
    }

    /**
     * Pushes the holder's current details value to the newly attached listener, so the listener
     * receives it right away.
     */
    @Override
    public final void onAttach(Object obj) {
        ((ViewCallback.ViewListener) obj).onDetailsChanged(((ViewHolder) this.target).details.value);
    }
}
