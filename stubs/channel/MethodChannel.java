// Stand-in for the engine's method channel: a call travels on the messenger as [method, arguments] and is answered
// [result] on success or [code, message, details] on error.
package channel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterError;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);
    }

    public interface MethodCallHandler {
        void onMethodCall(String method, Object arguments, Result result);
    }

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.send(name, Arrays.asList(method, arguments), result == null ? null : reply -> {
            List<?> list = (List<?>) reply;
            // A null reply becomes success(null) here; the engine's MethodChannel calls
            // notImplemented instead.
            if (list != null && list.size() == 3) result.error((String) list.get(0), (String) list.get(1), list.get(2));
            else result.success(list == null ? null : list.get(0));
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            List<?> call = (List<?>) message;
            // Handler exceptions escape here; MethodChannel catches a RuntimeException and answers
            // with an error envelope.
            handler.onMethodCall((String) call.get(0), call.size() > 1 ? call.get(1) : null, new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(Collections.singletonList(result));
                }

                @Override
                public void error(String code, String message, Object details) {
                    reply.reply(FlutterError.wrap(new FlutterError(code, message, details)));
                }
            });
        });
    }
}
