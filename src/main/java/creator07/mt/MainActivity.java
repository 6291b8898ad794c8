/*
 * Attaches every plugin in onCreate to one shared BinaryMessenger and keeps them in an
 * insertion-ordered map keyed by class. Activity and permission results then go to the plugins in
 * attach order until one claims them. The attach order matters, because the last few attaches look
 * up plugins already in the map and cast them. Those are PathHost, the webview plugin's registry
 * and PickerPlugin, so those entries must be put in first.
 */
package creator07.mt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import java.util.LinkedHashMap;

/** The launcher activity: hosts the engine stand-in and attaches the plugins whose channel handlers the app holds. */
public class MainActivity extends Activity {

    /**
     * This single messenger is passed to every attach call, so all channel handlers share it.
     */
    public final BinaryMessenger messenger = new BinaryMessenger();
    /** The attached plugins by class; those that listen for activity or permission results are handed them. */
    public final LinkedHashMap<Class<?>, Object> plugins = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty FrameLayout is set as the content; nothing is added to it here.
        setContentView(new FrameLayout(this));
        plugins.put(webview.WebViewPlugin.class, webview.WebViewPlugin.attach(this, messenger));
        plugins.put(pathprovider.PathProviderPlugin.class, pathprovider.PathProviderPlugin.attach(this, messenger));
        plugins.put(launcher.UrlLauncherPlugin.class, launcher.UrlLauncherPlugin.attach(this, messenger));
        plugins.put(files.FileHost.class, files.FileHost.attach(this, messenger));
        plugins.put(paths.PathHost.class, paths.PathHost.attach(messenger));
        plugins.put(imagepicker.PickerPlugin.class, imagepicker.PickerPlugin.attach(this, messenger));
        plugins.put(firebasecore.FirebaseCorePlugin.class, firebasecore.FirebaseCorePlugin.attach(messenger));
        plugins.put(metrics.AnalyticsBridge.class, metrics.AnalyticsBridge.attach(messenger));
        plugins.put(notifications.PermissionRequester.class, notifications.PermissionRequester.attach(this, messenger));
        plugins.put(preferences.FileHost.class, preferences.FileHost.attach(this, messenger));
        // Needs the PathHost entry from the earlier put; if that entry were absent, get would
        // return null and null would be passed on.
        plugins.put(paths.PathApi.class, paths.VideoPlayerPlugin.attach(messenger, (paths.PathHost) plugins.get(paths.PathHost.class)));
        // Reads the registry field of the webview plugin put earlier; if that entry were missing,
        // the cast would succeed but reading the field would throw a NullPointerException.
        plugins.put(re.WebViewPlugin.class, re.WebViewPlugin.attach(messenger, ((webview.WebViewPlugin) plugins.get(webview.WebViewPlugin.class)).registry));
        plugins.put(imagepicker.ImageResults.class, imagepicker.ImageResults.attach((imagepicker.PickerPlugin) plugins.get(imagepicker.PickerPlugin.class), messenger));
        plugins.put(messaging.MessagingPlugin.class, messaging.MessagingPlugin.attach(messenger));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first plugin that implements the listener and returns true consumes the result, and
        // later plugins never see it; if none claims it, nothing else handles it. A null value
        // fails instanceof and is skipped.
        for (Object p : plugins.values()) {
            if (p instanceof PluginRegistry.ActivityResultListener
                    && ((PluginRegistry.ActivityResultListener) p).onActivityResult(requestCode, resultCode, data)) return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Uses the same first-claim rule as onActivityResult, in attach order, for permission
        // results.
        for (Object p : plugins.values()) {
            if (p instanceof PluginRegistry.RequestPermissionsResultListener
                    && ((PluginRegistry.RequestPermissionsResultListener) p).onRequestPermissionsResult(requestCode, permissions, grantResults)) return;
        }
    }
}
