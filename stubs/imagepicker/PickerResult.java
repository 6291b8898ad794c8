// Stand-in for the image picker plugin's pending reply: success [paths], failure the error list.
package imagepicker;

import io.flutter.plugin.common.FlutterError;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class PickerResult {
    public final ArrayList list;
    public final Consumer<Object> sink;

    public PickerResult(ArrayList list, messages.MessageReply reply) {
        this.list = list;
        this.sink = reply::reply;
    }

    public PickerResult(ArrayList list, channel.MessageReply reply) {
        this.list = list;
        this.sink = reply::reply;
    }

    @SuppressWarnings("unchecked")
    public void success(Object paths) {
        list.add(0, paths);
        sink.accept(list);
    }

    public void error(Throwable error) {
        sink.accept(FlutterError.wrap(error));
    }
}
