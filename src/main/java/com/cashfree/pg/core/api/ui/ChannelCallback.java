/*
 * Bundles an integer kind with one target object so a single class can serve as many unrelated
 * callbacks: network checks, list listeners, task completion, integrity-token success and platform
 * message handlers. Each interface method casts B to the one type it needs, so an instance only
 * works through the method that matches the target it was built with, and a mismatch fails with
 * ClassCastException at call time. Only g reads A, routing an incoming message to the image picker
 * (7), a string-list preference write (8), a path query (9) or, for any other kind, creation of a
 * registered webview instance. Branches 8, 9 and the default reply with a list holding the result
 * in slot 0, or the list the matching wrapError builds from a thrown error.
 */
package com.cashfree.pg.core.api.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import activitycompat.ActivityPermissions;

import activityresult.ActivityResultRequest;

import androidx.appcompat.widget.n_2;

import channel.MessageChannel;
import channel.MessageReply;
import channel.MethodChannel;

import com.cashfree.pg.core.hidden.payment.handler.GooglePlayIntegrityHandler;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.razorpay.b0_2;
import com.razorpay.j_2;
import com.razorpay.y0_2;

import contentcompat.ContextPermissions;

import contract.MultiPickerIntentBuilder;
import contract.PickerIntentBuilder;

import imagepicker.ImagePickerDelegate;
import imagepicker.PickerOptions;
import imagepicker.PickerPlugin;
import imagepicker.PickerResult;

import integrity.IntegrityResult;

import java.util.ArrayList;
import java.util.List;

import listeners.MessageCodec;

import network.Pigeon;

import paths.PathApi;
import paths.PathMessages;

import player.ViewCallback;

import preferences.FileHost;
import preferences.FileMessages;

import tasks.CompletionListener;
import tasks.ResultListener;
import tasks.Task;

import enums.IntegerUtils;

import app.checkout.dialog.PermissionCallback;

import webview.CallbackApi;
import webview.CreateApiImpl;
import webview.WebViewMessages;

public final class ChannelCallback
        implements ResultListener, PermissionCallback.Request.Listener,
        Pigeon, MessageCodec.ReplyHandler, j_2,
        CompletionListener, MessageChannel.MessageHandler, MessageChannel.MessageListener {

    // A selects which of the wrapped callbacks this instance serves; B is its target.
    public final int A;
    public final Object B;

    /**
     * Both values are stored unchanged; nothing checks that kind and payload fit together, so the
     * caller must pair them correctly.
     */
    public ChannelCallback(int kind, Object payload) {
        A = kind;
        B = payload;
    }

    @Override
    public void d(y0_2 response) {
        b0_2 client = (b0_2) B;
        // Only one field is written per call: any response.a above 400 (401 and up) sets client.b
        // to true, while 400 or less copies response.b into client.e and leaves client.b alone.
        if (response.a > 400) {
            client.b = true;
        } else {
            client.e = response.b;
        }
    }

    /**
     * B must be a CFDropSeamlessActivity, and the check runs against its application context
     * rather than the activity itself.
     */
    @Override
    public boolean isNetworkConnected() {
        Context context = (CFDropSeamlessActivity) B;
        return n_2.b(context.getApplicationContext());
    }

    /**
     * The list held in B is handed to the listener's onItemsChanged as is.
     */
    @Override
    public void b(Object listener) {
        List list = (List) B;
        ((ViewCallback.ViewListener) listener).onItemsChanged(list);
    }

    /**
     * The incoming result is ignored; the reply held in B always receives null, whatever arrives.
     */
    @Override
    public void a(Object result) {
        ((WebViewMessages.FlutterApi.Reply) B).reply(null);
    }

    @Override
    public void g(Object message,
                  MessageReply callback) {
        // The kind decides both how message is unpacked and which type B is cast to; message is
        // expected to be an ArrayList of positional arguments.
        switch (A) {
            // Kind 7 reads three positional arguments (source spec, selection options, general
            // options) and starts a camera or gallery pick; its outcome goes through PickerResult
            // rather than a direct callback.reply here.
            case 7: {
                PickerOptions.SourceOptions sourceOptions =
                        (PickerOptions.SourceOptions) B;

                ArrayList<Object> messages = new ArrayList<>();
                ArrayList<Object> args = (ArrayList<Object>) message;

                PickerOptions.SourceSpec maxDimensions =
                        (PickerOptions.SourceSpec) args.get(0);
                PickerOptions.SelectionOptions options =
                        (PickerOptions.SelectionOptions) args.get(1);
                PickerOptions.GeneralOptions type =
                        (PickerOptions.GeneralOptions) args.get(2);

                // promise wraps the reply list and callback; every error raised below is reported
                // through it instead of calling callback directly.
                PickerResult promise =
                        new PickerResult(
                                messages, callback);
                // B must be a PickerPlugin; a null delegate means there is no activity to launch
                // from, and the call ends at once with a no_activity error.
                ImagePickerDelegate imagePickerDelegate =
                        ((PickerPlugin) sourceOptions).getDelegate();

                if (imagePickerDelegate == null) {
                    promise.error(new PickerOptions.PickerError(
                            "no_activity",
                            "image_picker plugin requires "
                                    + "a foreground activity."));
                } else {
                    // A camera value of 0 leaves the delegate's cameraDevice untouched; otherwise
                    // ordinal 1 selects 2 and any other ordinal selects 1, e.g. ordinal 0 gives 1.
                    int camera = maxDimensions.camera;
                    if (camera != 0) {
                        imagePickerDelegate.
                                cameraDevice = IntegerUtils.ordinal(camera) != 1 ? 1 : 2;
                    }
                    // When type.allowMultiple is set, maxDimensions.type is not consulted; a
                    // multi-image gallery pick is started instead.
                    if (type.allowMultiple) {
                        boolean allowMultiple =
                                type.usePhotoPicker;
                        // setPendingCall returning false means another pick is already pending, so
                        // the new call fails with the already-active error and nothing is
                        // launched.
                        if (imagePickerDelegate.setPendingCall(
                                options, null, promise)) {
                            Intent pickMultiImageIntent;
                            if (allowMultiple) {
                                MultiPickerIntentBuilder builder =
                                        new MultiPickerIntentBuilder();
                                Activity activity =
                                        imagePickerDelegate.activity;
                                ActivityResultRequest request =
                                        new ActivityResultRequest();
                                request.mediaType = PickerIntentBuilder.ImageOnly.INSTANCE;
                                pickMultiImageIntent = builder.createIntent(activity,
                                        request);
                            } else {
                                pickMultiImageIntent = new Intent(
                                        Intent.ACTION_GET_CONTENT);
                                pickMultiImageIntent.setType("image/*");
                                pickMultiImageIntent.putExtra(
                                        Intent.EXTRA_ALLOW_MULTIPLE, true);
                            }
                            // The activity result returns with request code 2346, which keeps it
                            // apart from the single gallery pick (2342) and the camera permission
                            // request (2345).
                            imagePickerDelegate.activity.startActivityForResult(
                                    pickMultiImageIntent,
                                    2346);
                        } else {
                            ImagePickerDelegate.finishWithAlreadyActiveError(promise);
                        }
                    } else {
                        // 0 picks from the camera, 1 from the gallery
                        int picIndex = IntegerUtils.ordinal(maxDimensions.type);
                        boolean allowMultiple =
                                type.usePhotoPicker;
                        // Each case claims the pending-call slot before doing anything, so a
                        // second concurrent pick is rejected the same way as in the multi path.
                        switch (picIndex) {
                            case 0:
                                if (!imagePickerDelegate.setPendingCall(
                                        options, null, promise)) {
                                    ImagePickerDelegate.finishWithAlreadyActiveError(promise);
                                } else {
                                    // When the delegate reports that no camera permission is
                                    // needed, the camera opens at once; otherwise the CAMERA
                                    // runtime permission is checked first.
                                    if (!imagePickerDelegate.needsCameraPermission()) {
                                        imagePickerDelegate.launchCamera();
                                    } else {
                                        int permissionStatus =
                                                ContextPermissions.checkSelfPermission(
                                                        ((ImagePickerDelegate.ActivityPermissionManager)
                                                                imagePickerDelegate.permissionManager).activity,
                                                        Manifest.permission.CAMERA);
                                        boolean notGranted =
                                                permissionStatus
                                                        != PackageManager.PERMISSION_GRANTED;
                                        // Without the grant, the permission request goes out with
                                        // code 2345 and the camera is not launched in this call;
                                        // with it, the camera opens directly.
                                        if (notGranted) {
                                            String[] permissions = {
                                                    Manifest.permission.CAMERA};
                                            ActivityPermissions
                                                    .requestPermissions(
                                                            ((ImagePickerDelegate.ActivityPermissionManager)
                                                                    imagePickerDelegate.permissionManager).activity,
                                                            permissions,
                                                            2345);
                                        } else {
                                            imagePickerDelegate.
                                                    launchCamera();
                                        }
                                    }
                                }
                                break;
                            case 1:
                                if (!imagePickerDelegate.setPendingCall(
                                        options, null, promise)) {
                                    ImagePickerDelegate.finishWithAlreadyActiveError(promise);
                                } else {
                                    Intent pickImageIntent;
                                    if (allowMultiple) {
                                        PickerIntentBuilder
                                                builder =
                                                new PickerIntentBuilder();
                                        Activity activity =
                                                imagePickerDelegate.activity;
                                        ActivityResultRequest request =
                                                new ActivityResultRequest();
                                        request.mediaType = PickerIntentBuilder.ImageOnly.INSTANCE;
                                        pickImageIntent = builder.createIntent(activity, request);
                                    } else {
                                        pickImageIntent =
                                                new Intent(Intent.ACTION_GET_CONTENT);
                                        pickImageIntent.setType("image/*");
                                    }
                                    // Single gallery picks use request code 2342.
                                    imagePickerDelegate.activity.startActivityForResult(
                                            pickImageIntent,
                                            2342);
                                }
                                break;
                        }
                    }
                }
                break;
            }
            // Kind 8: B must be a FileHost; argument 0 is the key, argument 1 the list of values,
            // and setStringList's return value fills slot 0 of the reply.
            case 8: {
                FileMessages.Api api = (FileMessages.Api) B;
                ArrayList<Object> messages = new ArrayList<>();
                ArrayList<Object> args =
                        (ArrayList<Object>) message;

                String key = (String) args.get(0);
                List values = (List) args.get(1);
                // The argument casts above sit outside the try, so only throwables from
                // setStringList itself are wrapped into the reply.
                try {
                    messages.add(0, ((FileHost) api).setStringList(key, values));
                } catch (Throwable e) {
                    // A throwable replaces the whole reply list with the wrapped error, so slot 0
                    // never holds a partial result.
                    messages = FileMessages.wrapError(e);
                }
                callback.reply(messages);
                break;
            }
            // Kind 9: B must be a PathApi; the single argument is a Query, and the resolved value
            // is returned in slot 0.
            case 9: {
                PathMessages.Api api = (PathMessages.Api) B;
                ArrayList<Object> messages = new ArrayList<>();
                PathMessages.Query query =
                        (PathMessages.Query) ((ArrayList<Object>) message).get(0);
                try {
                    messages.add(0, ((PathApi) api).resolve(query));
                } catch (Throwable e) {
                    messages = PathMessages.wrapError(e);
                }
                callback.reply(messages);
                break;
            }
            // Any other kind: B must be a CreateApiImpl; a new CreatedInstance bound to its
            // callbackApi is stored in the registry under the identifier from argument 0.
            default: {
                WebViewMessages.CreateApi api = (WebViewMessages.CreateApi) B;
                ArrayList<Object> messages = new ArrayList<>();
                Number identifierArg =
                        (Number) ((ArrayList<Object>) message).get(0);
                try {
                    // The identifier may arrive as any Number and is widened to Long, e.g. an
                    // Integer 5 becomes Long 5; a null argument stays null and reaches addInstance
                    // as null.
                    Long identifier = identifierArg == null
                            ? null : identifierArg.longValue();
                    CreateApiImpl impl = (CreateApiImpl) api;
                    CallbackApi callbackApi = impl.callbackApi;
                    CreateApiImpl.CreatedInstance instance =
                            new CreateApiImpl.CreatedInstance(callbackApi);
                    impl.registry.addInstance(identifier, instance);
                    // Success replies with null in slot 0, so the list still has exactly one
                    // element.
                    messages.add(0, null);
                } catch (Throwable e) {
                    messages = WebViewMessages.wrapError(e);
                }
                callback.reply(messages);
                break;
            }
        }
    }

    /**
     * B must be a CoreBaseActivity; the failure is passed to its logTaskFailure together with the
     * activity.
     */
    @Override
    public void j(Exception result) {
        CoreBaseActivity.logTaskFailure((CoreBaseActivity) B, result);
    }

    /**
     * B must be an IntegrityCallback; the async success value is cast to IntegrityResult before
     * being forwarded.
     */
    @Override
    public void c(Object asyncSuccess) {
        GooglePlayIntegrityHandler.onTokenSuccess((GooglePlayIntegrityHandler.IntegrityCallback) B,
                (IntegrityResult) asyncSuccess);
    }

    /**
     * B must be a MethodChannel.Result; a successful task forwards its result, a failed one
     * reports the error code firebase_analytics.
     */
    @Override
    public void f(Task response) {
        MethodChannel.Result result =
                (MethodChannel.Result) B;
        if (response.isSuccessful()) {
            result.success(response.getResult());
        } else {
            Throwable error =
                    response.getException();
            // When the task carries no exception, the fixed fallback message is sent instead; the
            // details argument is always null.
            result.error(
                    "firebase_analytics",
                    error != null ? error.getMessage() : "An unknown error occurred",
                    null);
        }
    }
}
