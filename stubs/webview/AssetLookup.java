// Stand-in for the web view plugin's engine asset lookup: the plugin binding's assets.
package webview;

public final class AssetLookup {

    public static final class ChannelRegistry {
        public final Object assets;

        public ChannelRegistry(Object assets) {
            this.assets = assets;
        }
    }
}
