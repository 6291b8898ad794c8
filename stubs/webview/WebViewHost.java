// Stand-in for the web view plugin's WebView host: reaches the shared registry under both of its names.
package webview;

public final class WebViewHost implements WebViewMessages.WebViewApi {

    /** Creates platform objects for the host; the handlers only require that one is there. */
    public static final class Proxy {}

    /** A web view the host made; the dispose handler destroys it. */
    public static class HostedWebView extends android.webkit.WebView {
        public HostedWebView(android.content.Context context) {
            super(context);
        }
    }

    public final WebViewRegistry instanceManager;
    public final WebViewRegistry registry;
    public final Proxy proxy = new Proxy();

    public WebViewHost(WebViewRegistry registry) {
        this.instanceManager = registry;
        this.registry = registry;
    }

    /** The plugin's own create, loadUrl and setDownloadListener calls, which the app's handlers leave to the host: [id],
     *  [id, url, headers] and [id, listener id]. */
    void serve(android.content.Context context, io.flutter.plugin.common.BinaryMessenger messenger) {
        messenger.setMessageHandler("webview.WebView.create", (message, reply) -> answer(reply, () -> {
            registry.add(((Number) ((java.util.List<?>) message).get(0)).longValue(), new HostedWebView(context));
        }));
        messenger.setMessageHandler("webview.WebView.loadUrl", (message, reply) -> answer(reply, () -> {
            java.util.List<?> args = (java.util.List<?>) message;
            android.webkit.WebView view = (android.webkit.WebView) registry.getInstance(((Number) args.get(0)).longValue());
            @SuppressWarnings("unchecked")
            java.util.Map<String, String> headers = (java.util.Map<String, String>) args.get(2);
            view.loadUrl((String) args.get(1), headers != null ? headers : java.util.Collections.emptyMap());
        }));
        messenger.setMessageHandler("webview.WebView.setDownloadListener", (message, reply) -> answer(reply, () -> {
            java.util.List<?> args = (java.util.List<?>) message;
            ((android.webkit.WebView) registry.getInstance(((Number) args.get(0)).longValue())).setDownloadListener(
                    (android.webkit.DownloadListener) registry.getInstance(((Number) args.get(1)).longValue()));
        }));
    }

    static void answer(io.flutter.plugin.common.BinaryMessenger.Reply reply, Runnable call) {
        try {
            call.run();
            reply.reply(java.util.Collections.singletonList(null));
        } catch (RuntimeException e) {
            reply.reply(WebViewMessages.wrapError(e));
        }
    }
}
