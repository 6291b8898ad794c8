// Stand-in for the app-services core plugin registry: gathers each registered plugin's constants and completes with them.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import registry.PluginRegistrar;
import tasks.TaskCompletionSource;

public final class FlutterFirebasePluginRegistry {
    public static void a(PluginRegistrar registrar, TaskCompletionSource completion) {
        try {
            Map<String, Object> constants = new HashMap<>();
            for (Map.Entry<String, java.util.concurrent.Callable<Map<String, Object>>> e : registrar.plugins.entrySet()) {
                constants.put(e.getKey(), e.getValue().call());
            }
            completion.setResult(constants);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
