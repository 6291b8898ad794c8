/*
 * Implements channel handlers and callbacks for a further group of hosts: video picking, file and
 * path requests, WebView client and settings registration, scroll position, token parsing and
 * object creation. As in the two dispatchers above, handleMessage switches on kind, decodes a
 * positional ArrayList and replies with a one-element list or a wrapError list. The video branch
 * differs: once the delegate accepts the call, it does not reply before returning. Instead it
 * wraps the reply in a PickerResult registered as the delegate's pending call, then either
 * requests camera permission or starts an activity. Most other methods cast target to one fixed
 * type; get is the only one besides handleMessage that lets kind change that type.
 */
package app.webview.bridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.cashfree.pg.core.api.network.request.INetworkDetails;
import com.cashfree.pg.core.hidden.payment.handler.GooglePlayIntegrityHandler;

import lifecycle.Disposable;

import result.ActivityResultRequest;

import contracts.PickerIntentBuilder;

import network.Pigeon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import imagepicker.ImagePickerDelegate;
import imagepicker.PickerOptions;
import imagepicker.PickerPlugin;
import imagepicker.PickerResult;

import codec.MessageCodec;

import proxy.ProxyApi;

import player.Registry;
import player.ViewCallback;
import player.ViewArgs;

import webview.WebChromeHost;
import webview.WebViewClientHost;
import webview.WebViewMessages;
import webview.WebViewRegistry;
import webview.WebSettingsHost;
import webview.WebViewHost;

import images.ImageLoader;

import setup.DefaultConfig;

import messaging.TokenClient;

import tasks.Callback;
import tasks.FailureListener;
import tasks.Task;

import requests.CancelToken;

import enums.IntegerUtils;

import content.ContextHelper;

import compat.ActivityHelper;

import files.FileHost;
import files.FileMessages;

import paths.PathHost;
import paths.PathMessages;

import messages.Channel;
import messages.MessageReply;

/** Shared implementation of several callbacks; {@code kind} selects what is done with {@code target}. */
public final class MessageRouter implements Pigeon, Callback, ProxyApi, MessageCodec.ReplyHandler, FailureListener, Channel.MessageHandler, Channel.MessageListener, Disposable {
    /**
     * handleMessage treats kinds 7 to 11 explicitly and sends any other value to the
     * scroll-position branch. get treats only kind 0 specially.
     */
    public final int kind;
    public final Object target;

    public MessageRouter(int kind, Object target) {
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
            case 7:
                PickerOptions.SourceOptions sourceOptions = (PickerOptions.SourceOptions) this.target;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = (ArrayList) obj;
                PickerOptions.PickerSettings pickerSettings = (PickerOptions.PickerSettings) arrayList2.get(0);
                PickerOptions.PickerRequest pickerRequest = (PickerOptions.PickerRequest) arrayList2.get(1);
                PickerOptions.GeneralOptions generalOptions = (PickerOptions.GeneralOptions) arrayList2.get(2);
                // PickerResult holds the reply list and messageReply. Below it is either failed at
                // once or handed to setPendingCall, which keeps it until the picker or capture
                // finishes.
                PickerResult pickerResult = new PickerResult(arrayList, messageReply);
                ImagePickerDelegate imagePickerDelegate = ((PickerPlugin) sourceOptions).getDelegate();
                // A null delegate is answered with the no_activity error, and nothing else is
                // attempted.
                if (imagePickerDelegate == null) {
                    pickerResult.error(new PickerOptions.PickerError("no_activity", "image_picker plugin requires a foreground activity."));
                    return;
                }
                // A camera value of 0 leaves the delegate's cameraDevice unchanged. Otherwise
                // ordinal 1 sets device 2 and any other ordinal sets 1; for example, ordinal 0
                // gives 1.
                int camera = pickerSettings.camera;
                if (camera != 0) {
                    imagePickerDelegate.cameraDevice = IntegerUtils.ordinal(camera) != 1 ? 1 : 2;
                }
                if (generalOptions.allowMultiple) {
                    pickerResult.error(new RuntimeException("Multi-video selection is not implemented"));
                    return;
                }
                // Ordinal 0 leads to video capture and ordinal 1 to choosing an existing video
                // through an intent.
                int source = IntegerUtils.ordinal(pickerSettings.source);
                if (source == 0) {
                    // When setPendingCall returns false, the request is answered through
                    // finishWithActiveCallError and no camera or picker is started.
                    if (imagePickerDelegate.setPendingCall(null, pickerRequest, pickerResult)) {
                        // If camera permission is needed and not yet granted, only the permission
                        // request is issued and capture waits. Code 2355 is returned with the
                        // activity's permission-result callback.
                        if (imagePickerDelegate.needsCameraPermission()
                                && ContextHelper.checkSelfPermission(((ImagePickerDelegate.DelegateContext) imagePickerDelegate.permissionHelper).activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityHelper.requestPermissions(((ImagePickerDelegate.DelegateContext) imagePickerDelegate.permissionHelper).activity, new String[]{Manifest.permission.CAMERA}, 2355);
                            return;
                        }
                        // Permission is either not needed or already granted, so capture starts
                        // immediately.
                        imagePickerDelegate.launchVideoCapture();
                        return;
                    }
                    ImagePickerDelegate.finishWithActiveCallError(pickerResult);
                    return;
                } else if (source == 1) {
                    boolean usePhotoPicker = generalOptions.usePhotoPicker;
                    // Here the pending call is registered before the intent is built, the reverse
                    // of the capture path's check order, but with the same refusal on false.
                    if (!imagePickerDelegate.setPendingCall(null, pickerRequest, pickerResult)) {
                        ImagePickerDelegate.finishWithActiveCallError(pickerResult);
                        return;
                    }
                    Intent intent;
                    if (usePhotoPicker) {
                        PickerIntentBuilder pickerIntentBuilder = new PickerIntentBuilder();
                        Activity activity = imagePickerDelegate.activity;
                        PickerIntentBuilder.ImageSource imageSource = PickerIntentBuilder.ImageSource.INSTANCE;
                        ActivityResultRequest activityResultRequest = new ActivityResultRequest();
                        activityResultRequest.mediaType = imageSource;
                        intent = pickerIntentBuilder.createIntent(activity, activityResultRequest);
                    } else {
                        intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("video/*");
                    }
                    // The chosen content comes back through the activity's onActivityResult,
                    // tagged with request code 2352.
                    imagePickerDelegate.activity.startActivityForResult(intent, 2352);
                    return;
                } else {
                    return;
                }
            case 8:
                FileMessages.Host fileHostApi = (FileMessages.Host) this.target;
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = (ArrayList) obj;
                String prefix = (String) arrayList4.get(0);
                List allowList = (List) arrayList4.get(1);
                try {
                    // The host's query result is the reply value. prefix and allowList are passed
                    // through unchanged, nulls included.
                    arrayList3.add(0, ((FileHost) fileHostApi).query(prefix, allowList));
                } catch (Throwable th2) {
                    arrayList3 = FileMessages.wrapError(th2);
                }
                messageReply.reply(arrayList3);
                return;
            case 9:
                PathMessages.Host pathHostApi = (PathMessages.Host) this.target;
                ArrayList arrayList5 = new ArrayList();
                PathMessages.PathRequest pathRequest = (PathMessages.PathRequest) ((ArrayList) obj).get(0);
                try {
                    ((PathHost) pathHostApi).submit(pathRequest);
                    arrayList5.add(0, null);
                } catch (Throwable th3) {
                    arrayList5 = PathMessages.wrapError(th3);
                }
                messageReply.reply(arrayList5);
                return;
            case 10:
                WebViewMessages.ChannelApi channelApi = (WebViewMessages.ChannelApi) this.target;
                ArrayList arrayList6 = new ArrayList();
                ArrayList arrayList7 = (ArrayList) obj;
                Number number = (Number) arrayList7.get(0);
                String channelName = (String) arrayList7.get(1);
                try {
                    Long channelId = number == null ? null : Long.valueOf(number.longValue());
                    WebChromeHost webChromeHost = (WebChromeHost) channelApi;
                    // factory.getClass only null-checks the factory. The new WebViewClientHost
                    // combines the host's callbacks and handler with the channel name and is
                    // stored under channelId.
                    webChromeHost.factory.getClass();
                    WebViewClientHost webViewClientHost = new WebViewClientHost(webChromeHost.callbacks, channelName, webChromeHost.handler);
                    webChromeHost.registry.add(channelId, webViewClientHost);
                    arrayList6.add(0, null);
                } catch (Throwable th4) {
                    arrayList6 = WebViewMessages.wrapError(th4);
                }
                messageReply.reply(arrayList6);
                return;
            case 11:
                WebViewMessages.SettingsApi settingsApi = (WebViewMessages.SettingsApi) this.target;
                ArrayList arrayList8 = new ArrayList();
                ArrayList arrayList9 = (ArrayList) obj;
                Number number2 = (Number) arrayList9.get(0);
                Number number3 = (Number) arrayList9.get(1);
                try {
                    Long settingsId = number2 == null ? null : Long.valueOf(number2.longValue());
                    Long webViewId = number3 == null ? null : Long.valueOf(number3.longValue());
                    WebSettingsHost webSettingsHost = (WebSettingsHost) settingsApi;
                    // The settings come from a WebView that must already be registered under
                    // webViewId. They are then stored under settingsId, so the WebView has to be
                    // added first. An unknown WebView id gives an error reply.
                    WebView webView = (WebView) webSettingsHost.registry.getInstance(webViewId);
                    Objects.requireNonNull(webView);
                    WebViewRegistry webViewRegistry = webSettingsHost.registry;
                    webSettingsHost.creator.getClass();
                    webViewRegistry.add(settingsId, webView.getSettings());
                    arrayList8.add(0, null);
                } catch (Throwable th5) {
                    arrayList8 = WebViewMessages.wrapError(th5);
                }
                messageReply.reply(arrayList8);
                return;
            default:
                WebViewMessages.WebViewApi webViewApi = (WebViewMessages.WebViewApi) this.target;
                ArrayList arrayList10 = new ArrayList();
                Number number4 = (Number) ((ArrayList) obj).get(0);
                try {
                    WebViewHost webViewHost = (WebViewHost) webViewApi;
                    // The default branch replies with the WebView's horizontal scroll offset in
                    // pixels, boxed as a Long. An unknown id fails at requireNonNull.
                    View view = (WebView) webViewHost.registry.getInstance(number4 == null ? null : Long.valueOf(number4.longValue()));
                    Objects.requireNonNull(view);
                    arrayList10.add(0, Long.valueOf(view.getScrollX()));
                } catch (Throwable th6) {
                    arrayList10 = WebViewMessages.wrapError(th6);
                }
                messageReply.reply(arrayList10);
                return;
        }
    }

    @Override
    public final void cancelRequest() {
        ((CancelToken) this.target).cancel();
    }

    /**
     * Turns the Bundle from a completed task into a string. A registration_id is returned first,
     * then an unregistered value, and only when both are absent does the error field choose the
     * exception.
     */
    @Override
    public final Object fetchToken(Task task) throws IOException {
        TokenClient tokenClient = (TokenClient) this.target;
        // getClass only null-checks the client; no client state is read.
        tokenClient.getClass();
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            // Worked cases: error "RST" throws INSTANCE_ID_RESET, error "X" throws X, and no error
            // field logs the whole bundle and throws SERVICE_NOT_AVAILABLE.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            } else {
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } else {
            // A null bundle raises the same SERVICE_NOT_AVAILABLE failure as a bundle with no
            // usable field, but without logging.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Override
    public final boolean isNetworkConnected() {
        // Both branches make the same delegated call, so kind makes no difference here.
        switch (this.kind) {
            case 0:
                return ((INetworkDetails) this.target).isNetworkConnected();
            default:
                return ((INetworkDetails) this.target).isNetworkConnected();
        }
    }

    /**
     * Hands the fixed args object held as target to the newly attached listener.
     */
    @Override
    public final void onAttach(Object obj) {
        ((ViewCallback.ViewListener) obj).onArgsChanged((ViewArgs) this.target);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Passes the integrity handler held as target, together with the failure, to
        // onTokenFailure.
        GooglePlayIntegrityHandler.onTokenFailure((GooglePlayIntegrityHandler) this.target, exc);
    }

    @Override
    public final Object get() {
        // Kind 0 builds a new ImageLoader for the context on every call. Any other kind returns
        // the instance already held by the Registry without creating one.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                new DefaultConfig();
                return new ImageLoader(context);
            default:
                return ((Registry) this.target).instance;
        }
    }
}
