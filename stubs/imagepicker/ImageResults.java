// Stand-in for the image picker plugin's image calls: attach registers the app's pickImages handler; the host
// activity hands it the picker's and camera's results.
package imagepicker;

import android.content.Intent;
import app.bridge.ChannelDispatcher;
import com.cashfree.pg.core.hidden.ChannelHandler;
import com.cashfree.pg.core.api.ui.ChannelCallback;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import java.util.List;

public final class ImageResults implements PluginRegistry.ActivityResultListener {

    public final PickerPlugin plugin;

    public ImageResults(PickerPlugin plugin) {
        this.plugin = plugin;
    }

    public static ImageResults attach(PickerPlugin plugin, BinaryMessenger messenger) {
        ChannelCallback pickImages = new ChannelCallback(7, plugin);
        // The real image picker resizes images to the requested maxWidth, maxHeight and quality;
        // this decoding drops those, so images return unscaled.
        new channel.MessageChannel(messenger, "imagePicker.pickImages")
                .setMessageHandler((message, reply) -> pickImages.g(PickerOptions.decodeImages((List<?>) message), reply));
        return new ImageResults(plugin);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ImagePickerDelegate delegate = plugin.getDelegate();
        return delegate != null && delegate.onImageResult(requestCode, resultCode, data, new ChannelHandler(0, delegate), new ChannelDispatcher(0, delegate));
    }
}
