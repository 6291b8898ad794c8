// Stand-in for the web view plugin's web permission request host.
package webview;

public final class PermissionHost implements WebViewMessages.PermissionApi {

    public final WebViewRegistry registry;

    public PermissionHost(WebViewRegistry registry) {
        this.registry = registry;
    }
}
