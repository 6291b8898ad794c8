// Stand-in for the engine's app services core plugin: its registered plugin instances.
package coreplugin;

import java.util.HashMap;

public final class CorePlugin {
    public static final HashMap instances = new HashMap();
}
