// Stand-in for the image picker engine plugin: attach registers its handler; the host activity hands it results.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import app.webview.bridge.MessageRouter;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import java.util.List;

public final class PickerPlugin implements PickerOptions.SourceOptions, PluginRegistry.ActivityResultListener,
        PluginRegistry.RequestPermissionsResultListener {

    private final ImagePickerDelegate delegate;

    public PickerPlugin(Activity activity) {
        delegate = activity == null ? null : new ImagePickerDelegate(activity);
    }

    public ImagePickerDelegate getDelegate() {
        return delegate;
    }

    public static PickerPlugin attach(Activity activity, BinaryMessenger messenger) {
        PickerPlugin plugin = new PickerPlugin(activity);
        MessageRouter pickVideos = new MessageRouter(7, plugin);
        new messages.Channel(messenger, "imagePicker.pickVideos")
                .setMessageHandler((message, reply) -> pickVideos.handleMessage(PickerOptions.decode((List<?>) message), reply));
        return plugin;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return delegate != null && delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return delegate != null && delegate.onRequestPermissionsResult(requestCode, grantResults);
    }
}
