/*
 * Bundles a kind and one target so a single class can act as several callbacks: forwarding
 * incoming messages to a messaging channel, passing a picked path to the image picker delegate,
 * completing a task callback, pushing view state to a listener, checking connectivity and handling
 * platform messages. Each interface method casts target to the type it needs, and only g reads
 * kind. In g, kind 5 stores a double as a prefixed string preference, 6 updates path options, 7
 * disposes a webview instance, 8 toggles a client flag, and any other kind registers WebStorage.
 * Each g branch replies with a list holding a result or null in slot 0, or the wrapped error list
 * when its try body throws.
 */
package com.cashfree.pg.core.hidden;

import android.content.Context;
import android.webkit.WebStorage;

import channel.MessageChannel;
import channel.MessageReply;

import cloudmessaging.IncomingMessage;

import firebase.FirebaseApi;

import imagepicker.ImagePickerDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import lifecycle.ValueObserver;

import listeners.MessageCodec;

import messaging.MessageConverter;
import messaging.MessagingPlugin;

import network.Pigeon;

import paths.PathApi;
import paths.PathMessages;

import player.ViewCallback;
import player.ViewConstants;

import preferences.FileHost;
import preferences.FileMessages;

import tasks.CompletionListener;
import tasks.Task;

import webview.ClientApiImpl;
import webview.InstanceDisposer;
import webview.StorageApiImpl;
import webview.WebViewHost;
import webview.WebViewMessages;
import webview.WebViewRegistry;

/**
 * kind picks the channel handled in g. target's type must match that role and whichever interface method
 * is called.
 */
public final class ChannelHandler
        implements Pigeon,
        MessageCodec.ReplyHandler,
        CompletionListener,
        ValueObserver,
        ImagePickerDelegate.OnPathReadyListener,
        MessageChannel.MessageHandler {
    // kind selects which of the wrapped callbacks this instance serves; target is the object it acts on.
    public final int kind;
    public final Object target;

    /**
     * Arguments arrive as kind, then target; nothing checks that they fit together.
     */
    public ChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a MessagingPlugin; the incoming message is converted to a map and sent as
     * Messaging#onMessage on its channel with a null result callback, so no answer from the other
     * side is observed.
     */
    @Override
    public void e(Object first) {
        MessagingPlugin requester =
                (MessagingPlugin) target;
        HashMap configuration =
                MessageConverter.toMap(
                        (IncomingMessage) first);

        requester.channel.invokeMethod("Messaging#onMessage", configuration, null);
    }

    /**
     * target must be the ImagePickerDelegate; the path string is handed to handlePathResult
     * unchanged.
     */
    @Override
    public void c(String delegate) {
        ((ImagePickerDelegate) target).handlePathResult(delegate);
    }

    /**
     * target must be a FirebaseApi.ResultCallback; success forwards getResult, failure forwards
     * the task's exception object rather than a message.
     */
    @Override
    public void f(Task object) {
        FirebaseApi.ResultCallback onRegistrationListener =
                (FirebaseApi.ResultCallback) target;

        if (object.isSuccessful()) {
            onRegistrationListener.success(object.getResult());
        } else {
            onRegistrationListener.
                    error(object.getException());
        }
    }

    /**
     * The state is read from the notifier's outer object at call time, so each listener gets
     * whatever state is current when it is invoked.
     */
    @Override
    public void b(Object message) {
        ViewConstants.StateNotifier
                notifier =
                (ViewConstants.
                        StateNotifier) target;
        ((ViewCallback.ViewListener)
                message).onStateChanged(notifier.outer.state);
    }

    @Override
    public boolean isNetworkConnected() {
        // target must be a Context for CFPaymentService's check.
        return CFPaymentService.isNetworkConnected((Context) target);
    }

    @Override
    public void g(Object message,
                  MessageReply callback) {
        switch (kind) {
            // Kind 5: target must be a FileHost; argument 0 is the key and argument 1 a Double.
            case 5:
                FileMessages.Api api = (FileMessages.Api) target;
                ArrayList<Object> messages = new ArrayList<>();
                ArrayList<Object> args =
                        (ArrayList<Object>) message;

                String key = (String) args.get(0);
                Double value = (Double) args.get(1);
                try {
                    FileHost host = (FileHost) api;
                    String doubleValueStr =
                            Double.toString(value);
                    // The preference holds text, not a float: 1.5 is stored as the fixed prefix
                    // followed by 1.5.
                    String finalValue =
                            "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu"
                                    + doubleValueStr;

                    // commit writes synchronously, and its boolean outcome becomes slot 0 of the
                    // reply.
                    messages.
                            add(0, host.preferences.edit()
                                    .putString(key, finalValue)
                                    .commit());
                } catch (Throwable e) {
                    // A null value throws when unboxed for Double.toString inside the try, so the
                    // caller receives the wrapped error rather than an uncaught exception.
                    messages = FileMessages.wrapError(e);
                }
                callback.reply(messages);
                break;
            // Kind 6: target must be a PathApi; the single Options argument is applied with
            // update, and success replies with null in slot 0.
            case 6:
                PathMessages.Api request = (PathMessages.Api) target;

                ArrayList<Object> messages2 = new ArrayList<>();
                ArrayList<Object> replyArgs =
                        (ArrayList<Object>) message;

                PathMessages.Options argument =
                        (PathMessages.Options) replyArgs.get(0);
                try {
                    ((PathApi) request).update(argument);
                    messages2.add(0, null);
                } catch (Throwable e) {
                    messages2 = PathMessages.wrapError(e);
                }
                callback.reply(messages2);
                break;
            // Kind 7: target must be an InstanceDisposer; the instance under the identifier is
            // destroyed if it is a HostedWebView, then removed from the registry's held instances
            // whatever its type.
            case 7:
                WebViewMessages.DisposeApi request2 = (WebViewMessages.DisposeApi) target;
                ArrayList<Object> messages3 = new ArrayList<>();
                ArrayList<Object> replyArgs2 =
                        (ArrayList<Object>) message;

                Number identifierArg =
                        (Number) replyArgs2.get(0);
                try {
                    Long identifier = (identifierArg == null)
                            ? null : identifierArg.longValue();
                    InstanceDisposer disposer = (InstanceDisposer) request2;
                    Object instance = disposer.registry.getInstance(identifier);
                    if (instance instanceof WebViewHost.HostedWebView) {
                        ((WebViewHost.HostedWebView) instance).destroy();
                    }
                    WebViewRegistry registry = disposer.registry;
                    // Unboxing a null identifier throws here, after the lookup above, so the reply
                    // becomes the wrapped error and nothing is removed.
                    long longValue = identifier;
                    // checkState runs before the removal, so if it throws, heldInstances is left
                    // unchanged and the error is sent back.
                    registry.checkState();
                    registry.heldInstances.remove(Long.valueOf(longValue));
                    messages3.add(0, null);
                } catch (Throwable e) {
                    messages3 = WebViewMessages.wrapError(e);
                }
                callback.reply(messages3);
                break;
            // Kind 8: target must be a ClientApiImpl; argument 0 identifies a registered Client
            // and argument 1 sets its enabled flag.
            case 8:
                WebViewMessages.ClientApi request3 = (WebViewMessages.ClientApi) target;
                ArrayList<Object> messages4 = new ArrayList<>();
                ArrayList<Object> replyArgs3 =
                        (ArrayList<Object>) message;

                Number identifierArg2 =
                        (Number) replyArgs3.get(0);
                Boolean enabledArg =
                        (Boolean) replyArgs3.get(1);
                try {
                    Long identifier = identifierArg2 == null ?
                            null : Long.valueOf(identifierArg2.longValue());
                    ClientApiImpl.Client client =
                            (ClientApiImpl.Client) ((ClientApiImpl) request3).registry.getInstance(identifier);
                    // An identifier with no registered client yields null, and requireNonNull
                    // turns that into an exception that is returned as the wrapped error.
                    Objects.requireNonNull(client);
                    client.enabled = enabledArg;
                    messages4.add(0, null);
                } catch (Throwable exception) {
                    messages4 = WebViewMessages.wrapError(exception);
                }
                callback.reply(messages4);
                break;
            // Any other kind: target must be a StorageApiImpl; the single WebStorage instance is
            // registered under the given identifier, so repeated calls map several identifiers to
            // the same object.
            default:
                WebViewMessages.StorageApi request4 = (WebViewMessages.StorageApi) target;
                ArrayList<Object> messages5 = new ArrayList<>();
                ArrayList<Object> replyArgs4 =
                        (ArrayList<Object>) message;

                Number identifier =
                        (Number) replyArgs4.get(0);
                try {
                    Long identifierValue = identifier == null ?
                            null : identifier.longValue();
                    StorageApiImpl storageApi = (StorageApiImpl) request4;
                    WebViewRegistry registry = storageApi.registry;
                    WebStorage instance = WebStorage.getInstance();
                    // A null identifier is passed to addInstance as null.
                    registry.addInstance(identifierValue, instance);
                    messages5.add(0, null);
                } catch (Throwable exception) {
                    messages5 = WebViewMessages.wrapError(exception);
                }
                callback.reply(messages5);
                break;
        }
    }
}
