// Stand-in for the web view plugin's cookie manager host (short naming).
package re;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class b_2 implements k_2.b_2 {

    public final d0_2 a;

    public b_2(d0_2 instances) {
        this.a = instances;
    }

    /** Lets the cookie manager registered under the first id accept third-party cookies in the web view under the second. */
    public void b(Long cookieManagerId, Long webViewId, Boolean accept) {
        ((CookieManager) a.g(cookieManagerId)).setAcceptThirdPartyCookies((WebView) a.g(webViewId), accept);
    }
}
