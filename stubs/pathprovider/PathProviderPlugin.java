// Stand-in for the paths engine plugin: attach registers its hosts' handlers on the engine messenger.
package pathprovider;

import android.content.Context;
import app.tasks.WebChannelHandler;
import app.tasks.WebViewChannelHandler;
import app.webview.bridge.MessageBinder;
import channels.MessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public final class PathProviderPlugin {

    public static CacheHost attach(Context context, BinaryMessenger messenger) {
        CacheHost host = new CacheHost(context);
        // Only three paths are served here; the real plugin also serves temporary and external
        // storage paths.
        new MessageChannel(messenger, "paths.getApplicationSupportPath").setMessageHandler(new WebChannelHandler(5, host));
        new MessageChannel(messenger, "paths.getApplicationDocumentsPath").setMessageHandler(new WebViewChannelHandler(3, host));
        new messages.Channel(messenger, "paths.getExternalCachePaths").setMessageHandler(new MessageBinder(3, new cache.CacheHost(context)));
        return host;
    }
}
