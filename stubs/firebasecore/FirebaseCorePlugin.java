// Stand-in for the app services core engine plugin: attach registers its host's handlers on the engine messenger.
package firebasecore;

import app.tasks.WebChannelHandler;
import app.tasks.WebViewChannelHandler;
import app.webview.bridge.MessageDispatcher;
import channels.MessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseCorePlugin {

    /** initializeApp's options arrive in their list form and are decoded as the engine's codec would. */
    public static FirebaseSupport attach(BinaryMessenger messenger) {
        FirebaseSupport host = new FirebaseSupport();
        WebChannelHandler initializeApp = new WebChannelHandler(4, host);
        new MessageChannel(messenger, "core.initializeApp").setMessageHandler((message, reply) -> {
            ArrayList<Object> args = new ArrayList<>((List<?>) message);
            args.set(1, FirebaseApi.Options.fromList((List<?>) args.get(1)));
            initializeApp.onMessage(args, reply);
        });
        new MessageChannel(messenger, "core.initializeCore").setMessageHandler(new WebViewChannelHandler(2, host));
        new messages.Channel(messenger, "core.deleteApp").setMessageHandler(new MessageDispatcher(6, new firebase.FirebaseSupport()));
        return host;
    }
}
