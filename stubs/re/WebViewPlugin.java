// Stand-in for the web view engine plugin (short naming): its instance manager over the plugin's shared registry;
// attach registers the app's web view handlers of both namings on their channels.
package re;

import app.bridge.ChannelDispatcher;
import app.bridge.PigeonDispatcher;
import app.bridge.PigeonHandler;
import app.bridge.TaskDispatcher;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import io.flutter.plugin.common.BinaryMessenger;
import webview.ClientApiImpl;
import webview.CreateApiImpl;
import webview.InstanceDisposer;
import webview.StorageApiImpl;
import webview.WebViewRegistry;

public final class WebViewPlugin {

    public final InstanceManager instanceManager;

    public WebViewPlugin(WebViewRegistry registry) {
        instanceManager = new InstanceManager(registry);
    }

    public static WebViewPlugin attach(BinaryMessenger messenger, WebViewRegistry registry) {
        WebViewPlugin plugin = new WebViewPlugin(registry);
        InstanceManager instances = plugin.instanceManager;
        WebSettingsHost settings = new WebSettingsHost(instances);
        on(messenger, "webview.InstanceManager.clear", new PigeonDispatcher(9, new PigeonHandler(0, plugin)));
        on(messenger, "webview.WebSettings.setLoadWithOverviewMode", new PigeonDispatcher(0, settings));
        on(messenger, "webview.WebSettings.setSupportZoom", new PigeonHandler(0, settings));
        on(messenger, "webview.WebSettings.setUseWideViewPort", new TaskDispatcher(0, settings));
        on(messenger, "webview.CookieManager.setAcceptThirdPartyCookies", new PigeonHandler(7, new CookieManagerHost(instances)));
        on(messenger, "webview.CustomViewCallback.onCustomViewHidden", new ChannelDispatcher(8, new CustomViewCallbackHost(instances)));
        on(messenger, "webview.WebChromeClient.create", new ChannelDispatcher(0, new ChromeClientHost(instances, new ChromeClientApi(messenger, instances))));
        channel(messenger, "webview.WebView.dispose", new com.cashfree.pg.core.hidden.ChannelHandler(7, new InstanceDisposer(registry)));
        ClientApiImpl clients = new ClientApiImpl(registry);
        clients.serve(messenger, instances);
        channel(messenger, "webview.WebViewClient.setOverrideUrlLoading", new com.cashfree.pg.core.hidden.ChannelHandler(8, clients));
        channel(messenger, "webview.WebStorage.create", new com.cashfree.pg.core.hidden.ChannelHandler(0, new StorageApiImpl(registry)));
        channel(messenger, "webview.WebStorage.deleteAllData", new transport.store.DispatchHandler(0, new StorageApiImpl(registry)));
        channel(messenger, "webview.DownloadListener.create", new ChannelCallback(0, new CreateApiImpl(registry, new webview.CallbackApi(messenger))));
        return plugin;
    }

    private static void on(BinaryMessenger messenger, String name, be.b_2.c_2 handler) {
        new be.b_2(messenger, name).setMessageHandler(handler);
    }

    private static void channel(BinaryMessenger messenger, String name, channel.MessageChannel.MessageHandler handler) {
        new channel.MessageChannel(messenger, name).setMessageHandler(handler);
    }
}
