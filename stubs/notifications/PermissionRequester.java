// Stand-in for the push messaging engine plugin: topic subscription, the token and the notification permission request over its
// method channel; the host activity hands it permission results.
package notifications;

import android.app.Activity;
import app.tasks.DispatchTask;
import app.tasks.QueryTask;
import channel.MethodChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import measurement.PermissionCode;
import tasks.TaskCompletionSource;

public final class PermissionRequester implements MethodChannel.MethodCallHandler, PluginRegistry.RequestPermissionsResultListener {

    public final PermissionState permissionState = new PermissionState();
    public Activity activity;

    public static PermissionRequester attach(Activity activity, BinaryMessenger messenger) {
        PermissionRequester plugin = new PermissionRequester();
        plugin.activity = activity;
        PermissionCode.NOTIFICATIONS.context = activity.getApplicationContext();
        new MethodChannel(messenger, "plugins.messaging").setMethodCallHandler(plugin);
        return plugin;
    }

    @Override
    public void onMethodCall(String method, Object arguments, MethodChannel.Result result) {
        TaskCompletionSource completion = new TaskCompletionSource();
        // Only these three method names get a task in this stub; any other name passes null on.
        // The real messaging plugin also answers others, such as deleteToken and
        // unsubscribeFromTopic.
        Runnable call = method.equals("Messaging#subscribeToTopic") ? new QueryTask(arguments, 1, completion)
                : method.equals("Messaging#requestPermission") ? new DispatchTask(this, 6, completion)
                : method.equals("Messaging#getToken") ? new app.checkout.DispatchTask(null, 7, completion) : null;
        FlutterFirebasePlugin.run(call, completion, result, "messaging");
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return permissionState.onRequestPermissionsResult(requestCode, grantResults);
    }
}
