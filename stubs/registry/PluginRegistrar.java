// Stand-in for the app-services core plugin registry's registrar: the plugins registered for an app and what each reports.
package registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PluginRegistrar {
    public final Map<String, Callable<Map<String, Object>>> plugins = new LinkedHashMap<>();
}
