// Stand-in for the web view plugin's cookie manager host (short naming).
package re;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class CookieManagerHost implements k_2.CookieManagerHostApi {

    public final InstanceManager instanceManager;

    public CookieManagerHost(InstanceManager instances) {
        this.instanceManager = instances;
    }

    /** Lets the cookie manager registered under the first id accept third-party cookies in the web view under the second. */
    public void setAcceptThirdPartyCookies(Long cookieManagerId, Long webViewId, Boolean accept) {
        ((CookieManager) instanceManager.getInstance(cookieManagerId)).setAcceptThirdPartyCookies((WebView) instanceManager.getInstance(webViewId), accept);
    }
}
