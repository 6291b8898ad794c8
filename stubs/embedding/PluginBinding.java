// Stand-in for the engine's plugin binding assets: the key under which the engine packs an app asset.
package embedding;

public final class PluginBinding {

    public static final class Assets {
        public final Loader loader = new Loader();
    }

    public static final class Loader {
        public String lookupKey(String asset) {
            return "flutter_assets/" + asset;
        }
    }
}
