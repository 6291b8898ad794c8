// Stand-in for the web view plugin's host that sets a boolean switch on a registered object.
package webview;

import java.util.Objects;

public final class SettingsHost implements WebViewMessages.ToggleApi {

    /** A registered object carrying the switch: the web view client (ClientApiImpl.Client) whose URL loading it turns. */
    public static class Settings extends android.webkit.WebViewClient {
        public Boolean enabled;
    }

    public final WebViewRegistry registry;

    public SettingsHost(WebViewRegistry registry) {
        this.registry = registry;
    }

    public void setEnabled(Long id, Boolean enabled) {
        ((Settings) Objects.requireNonNull(registry.getInstance(id))).enabled = enabled;
    }
}
