// Stand-in for the web view plugin's web settings host (short naming).
package re;

public final class WebSettingsHost implements k_2.WebSettingsHostApi {

    public final InstanceManager instanceManager;

    public WebSettingsHost(InstanceManager instances) {
        this.instanceManager = instances;
    }
}
