// Stand-in for the web view plugin's custom view callback host (short naming).
package re;

public final class CustomViewCallbackHost implements k_2.CustomViewCallbackHostApi {

    public final InstanceManager instanceManager;

    public CustomViewCallbackHost(InstanceManager instances) {
        this.instanceManager = instances;
    }
}
