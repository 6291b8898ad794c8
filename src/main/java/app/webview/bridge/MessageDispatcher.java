/*
 * Dispatches channel messages and callbacks for another set of hosts. Here too, kind chooses the
 * branch and the interface that target is cast to. The synchronous branches decode positional list
 * arguments and act on a WebView registry, an activity or an asset loader. They reply with a
 * one-element list or a wrapError list. The Firebase-app branch instead runs its work on a
 * background pool and replies later through FirebaseCallbackHandler once the TaskCompletionSource
 * completes. onReply answers a ClientCallbacks.Reply with null regardless of kind.
 */
package app.webview.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cashfree.pg.core.api.network.request.INetworkDetails;

import network.Pigeon;

import firebase.FirebaseApi;
import firebase.FirebaseCallbackHandler;
import firebase.FirebaseSupport;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.checkout.dialog.PermissionCallback;

import codec.MessageCodec;

import player.ViewHolder;
import player.ViewCallback;

import webview.PermissionHost;
import webview.WebViewHolder;
import webview.WebViewMessages;
import webview.WebSettingsHost;
import webview.WebViewHost;
import webview.AssetLookup.ChannelRegistry;

import embedding.PluginBinding;

import tasks.TaskCompletionSource;

import app.checkout.ActionTask;

import share.ShareHost;
import share.ShareMessages;

import hooks.Hook;

import analytics.PlaybackObserver;

import messages.Channel;
import messages.MessageReply;

public final class MessageDispatcher implements Pigeon, PermissionCallback.Listener, MessageCodec.ReplyHandler, Hook, Channel.MessageHandler, Channel.MessageListener {
    /**
     * In handleMessage, kinds other than 6 to 10 take the default branch, which toggles WebView
     * debugging. In onAttach, only kind 3 is special.
     */
    public final int kind;
    public final Object target;

    public MessageDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReply(Object obj) {
        ((WebViewMessages.ClientCallbacks.Reply) this.target).reply(null);
    }

    @Override
    public final void handleMessage(Object obj, MessageReply messageReply) {
        switch (this.kind) {
            case 6:
                FirebaseApi.Host firebaseHost = (FirebaseApi.Host) this.target;
                ArrayList arrayList11 = new ArrayList();
                String appName = (String) ((ArrayList) obj).get(0);
                // The handler captures the reply list and messageReply, so the answer is sent when
                // the task completes rather than before handleMessage returns.
                FirebaseCallbackHandler firebaseCallbackHandler = new FirebaseCallbackHandler(arrayList11, messageReply);
                firebaseHost.getClass();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // ActionTask receives appName, the value 9 and the completion source. It runs on
                // the shared cached thread pool, so the channel thread is not blocked.
                FlutterFirebasePlugin.cachedThreadPool.execute(new ActionTask(appName, 9, taskCompletionSource));
                // Links the completion source to the callback handler; this handler is the path by
                // which this branch replies.
                FirebaseSupport.attach(taskCompletionSource, firebaseCallbackHandler);
                return;
            case 7:
                ShareMessages.Host shareHostApi = (ShareMessages.Host) this.target;
                ArrayList arrayList12 = new ArrayList();
                ArrayList arrayList13 = (ArrayList) obj;
                String url = (String) arrayList13.get(0);
                Map map = (Map) arrayList13.get(1);
                try {
                    ShareHost shareHost = (ShareHost) shareHostApi;
                    // With no attached activity no intent can be started, so NoActivityException
                    // is thrown and reported through wrapError.
                    if (shareHost.activity != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // Browser.EXTRA_HEADERS expects a Bundle of HTTP headers for the browser
                        // that opens the URL, so the map is first converted with toBundle.
                        intent.putExtra(Browser.EXTRA_HEADERS, ShareHost.toBundle(map));
                        try {
                            shareHost.activity.startActivity(intent);
                            arrayList12.add(0, Boolean.TRUE);
                        } catch (ActivityNotFoundException unused) {
                            arrayList12.add(0, Boolean.FALSE);
                        }
                    } else {
                        throw new ShareMessages.NoActivityException();
                    }
                } catch (Throwable th8) {
                    arrayList12 = ShareMessages.wrapError(th8);
                }
                messageReply.reply(arrayList12);
                return;
            case 8:
                WebViewMessages.AssetApi assetApi = (WebViewMessages.AssetApi) this.target;
                ArrayList arrayList2 = new ArrayList();
                String assetName = (String) ((ArrayList) obj).get(0);
                try {
                    ChannelRegistry channelRegistry = (ChannelRegistry) ((WebViewHolder) assetApi).lookup;
                    // The reply is the loader's lookup key for the asset name, reached through the
                    // holder's lookup cast to ChannelRegistry and then its assets.
                    arrayList2.add(0, ((PluginBinding.Assets) channelRegistry.assets).loader.lookupKey(assetName));
                } catch (Throwable th3) {
                    arrayList2 = WebViewMessages.wrapError(th3);
                }
                messageReply.reply(arrayList2);
                return;
            case 9:
                WebViewMessages.PermissionApi permissionApi = (WebViewMessages.PermissionApi) this.target;
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = (ArrayList) obj;
                Number number = (Number) arrayList4.get(0);
                List list = (List) arrayList4.get(1);
                try {
                    Long requestId = number == null ? null : Long.valueOf(number.longValue());
                    // An id with no registered PermissionRequest gives null, which requireNonNull
                    // turns into an error reply.
                    PermissionRequest permissionRequest = (PermissionRequest) ((PermissionHost) permissionApi).registry.getInstance(requestId);
                    Objects.requireNonNull(permissionRequest);
                    // Grants exactly the resource strings the caller sent, copied into a String
                    // array because grant takes an array.
                    permissionRequest.grant((String[]) list.toArray(new String[0]));
                    arrayList3.add(0, null);
                } catch (Throwable th4) {
                    arrayList3 = WebViewMessages.wrapError(th4);
                }
                messageReply.reply(arrayList3);
                return;
            case 10:
                WebViewMessages.SettingsApi settingsApi = (WebViewMessages.SettingsApi) this.target;
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = (ArrayList) obj;
                Number number2 = (Number) arrayList6.get(0);
                Boolean allowFileAccess = (Boolean) arrayList6.get(1);
                try {
                    Long settingsId = number2 == null ? null : Long.valueOf(number2.longValue());
                    // Follows the same lookup, null check and unboxing rules as the other settings
                    // setters. A null flag throws on booleanValue and becomes an error reply.
                    WebSettings webSettings = (WebSettings) ((WebSettingsHost) settingsApi).registry.getInstance(settingsId);
                    Objects.requireNonNull(webSettings);
                    webSettings.setAllowFileAccess(allowFileAccess.booleanValue());
                    arrayList5.add(0, null);
                } catch (Throwable th5) {
                    arrayList5 = WebViewMessages.wrapError(th5);
                }
                messageReply.reply(arrayList5);
                return;
            default:
                WebViewMessages.WebViewApi webViewApi = (WebViewMessages.WebViewApi) this.target;
                ArrayList arrayList = new ArrayList();
                Boolean enabled = (Boolean) ((ArrayList) obj).get(0);
                try {
                    // The proxy is only null-checked. setWebContentsDebuggingEnabled is static on
                    // WebView and applies to every WebView in the process, not to one instance.
                    WebViewHost.Proxy proxy = ((WebViewHost) webViewApi).proxy;
                    boolean debuggingEnabled = enabled.booleanValue();
                    Objects.requireNonNull(proxy);
                    WebView.setWebContentsDebuggingEnabled(debuggingEnabled);
                    arrayList.add(0, null);
                } catch (Throwable th2) {
                    arrayList = WebViewMessages.wrapError(th2);
                }
                messageReply.reply(arrayList);
                return;
        }
    }

    @Override
    public final boolean isNetworkConnected() {
        // Both branches make the same delegated call, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                return ((INetworkDetails) this.target).isNetworkConnected();
            default:
                return ((INetworkDetails) this.target).isNetworkConnected();
        }
    }

    @Override
    public final void onAttach(Object obj) {
        // Kind 3 sends the holder's state to a view listener. Any other kind treats obj as a
        // PlaybackObserver and only calls onEvent, without using target.
        switch (this.kind) {
            case 3:
                ((ViewCallback.ViewListener) obj).onStateChanged(((ViewHolder) this.target).state);
                return;
            default:
                ((PlaybackObserver) obj).onEvent();
                return;
        }
    }
}
