// Stand-in for the web view plugin's geolocation-prompt callback host.
package webview;

public final class GeolocationHost implements WebViewMessages.GeolocationApi {

    public final WebViewRegistry instanceManager;

    public GeolocationHost(WebViewRegistry registry) {
        this.instanceManager = registry;
    }
}
