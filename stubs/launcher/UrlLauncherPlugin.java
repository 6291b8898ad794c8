// Stand-in for the URL launcher engine plugin (with its in-app browser): attach registers its hosts' handlers.
package launcher;

import android.app.Activity;
import app.tasks.WebChannelHandler;
import app.tasks.WebViewChannelHandler;
import app.webview.bridge.MessageDispatcher;
import channels.MessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public final class UrlLauncherPlugin {

    public static ShareHost attach(Activity activity, BinaryMessenger messenger) {
        ShareHost host = new ShareHost(activity);
        new MessageChannel(messenger, "urlLauncher.supportsCustomTabs").setMessageHandler(new WebChannelHandler(6, host));
        new MessageChannel(messenger, "urlLauncher.closeWebView").setMessageHandler(new WebViewChannelHandler(4, host));
        new messages.Channel(messenger, "urlLauncher.openUrl").setMessageHandler(new MessageDispatcher(7, new share.ShareHost(activity)));
        return host;
    }
}
