// Stand-in for the web view engine plugin: one instance registry shared by all its hosts; attach registers their handlers.
package webview;

import app.tasks.WebChannelHandler;
import app.tasks.WebViewChannelHandler;
import app.webview.bridge.MessageBinder;
import app.webview.bridge.MessageDispatcher;
import app.webview.bridge.MessageRouter;
import embedding.PluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Binds the app's handler classes to a fixed list of channel names, whereas the web view plugin
 * sets up its generated host APIs, under its own channel names, for every class it wraps.
 */
public final class WebViewPlugin {

    public final WebViewRegistry registry = new WebViewRegistry();

    public static WebViewPlugin attach(android.content.Context context, BinaryMessenger messenger) {
        WebViewPlugin plugin = new WebViewPlugin();
        WebViewRegistry registry = plugin.registry;
        WebViewHost webView = new WebViewHost(registry);
        WebSettingsHost settings = new WebSettingsHost(registry);
        webView.serve(context, messenger);
        on(messenger, "webview.WebView.setWebViewClient", new WebChannelHandler(0, webView));
        on(messenger, "webview.WebView.addJavaScriptChannel", new WebViewChannelHandler(1, webView));
        on(messenger, "webview.WebView.setWebChromeClient", new MessageBinder(0, webView));
        on(messenger, "webview.WebView.setWebContentsDebuggingEnabled", new MessageDispatcher(0, webView));
        on(messenger, "webview.WebView.getScrollX", new MessageRouter(0, webView));
        on(messenger, "webview.WebSettings.create", new MessageRouter(11, settings));
        on(messenger, "webview.WebSettings.getUserAgentString", new WebChannelHandler(9, settings));
        on(messenger, "webview.WebSettings.setDomStorageEnabled", new WebViewChannelHandler(7, settings));
        on(messenger, "webview.WebSettings.setJavaScriptEnabled", new MessageBinder(7, settings));
        on(messenger, "webview.WebSettings.setAllowFileAccess", new MessageDispatcher(10, settings));
        on(messenger, "webview.GeolocationCallback.invoke", new WebViewChannelHandler(5, new GeolocationHost(registry)));
        on(messenger, "webview.CookieManager.create", new MessageBinder(4, new CookieHost(registry)));
        on(messenger, "webview.HttpAuthHandler.useHttpAuthUsernamePassword", new MessageBinder(5, new AuthHost(registry)));
        on(messenger, "webview.Settings.setEnabled", new MessageBinder(8, new SettingsHost(registry)));
        on(messenger, "webview.Assets.getAssetKey", new MessageDispatcher(8,
                new WebViewHolder(new AssetLookup.ChannelRegistry(new PluginBinding.Assets()))));
        on(messenger, "webview.PermissionRequest.grant", new MessageDispatcher(9, new PermissionHost(registry)));
        on(messenger, "webview.JavaScriptChannel.create", new MessageRouter(10, new WebChromeHost(registry, messenger)));
        return plugin;
    }

    private static void on(BinaryMessenger messenger, String name, channels.MessageChannel.MessageHandler handler) {
        new channels.MessageChannel(messenger, name).setMessageHandler(handler);
    }

    private static void on(BinaryMessenger messenger, String name, messages.Channel.MessageHandler handler) {
        new messages.Channel(messenger, name).setMessageHandler(handler);
    }
}
