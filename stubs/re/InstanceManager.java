// Stand-in for the web view plugin's instance manager (short naming): its id map is the plugin's one shared registry,
// so objects added here or through the webview.* hosts are found by both.
package re;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IdentityHashMap;
import webview.WebViewRegistry;

public final class InstanceManager {

    /** Instances by id (the shared registry's map). */
    public final HashMap<Long, Object> instances;
    /** Ids by instance. */
    public final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    /** Weak references by id; like identifiers and weakIdentifiers, only cleared here (the shared registry holds the instances). */
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    /** Ids by weak reference. */
    public final HashMap<WeakReference<Object>, Long> weakIdentifiers = new HashMap<>();
    private final WebViewRegistry registry;

    public InstanceManager(WebViewRegistry registry) {
        this.registry = registry;
        this.instances = registry.heldInstances;
    }

    public Object getInstance(Long id) {
        return registry.getInstance(id);
    }

    public void addInstance(Long id, Object instance) {
        registry.add(id, instance);
    }

    /** The id of an object in the shared registry, whichever host added it; null when it is not there. */
    public synchronized Long getIdentifier(Object instance) {
        for (java.util.Map.Entry<Long, Object> e : instances.entrySet()) {
            if (e.getValue() == instance) return e.getKey();
        }
        return null;
    }

    /** A new id for an object the host side made; these start high, apart from the ids the engine side hands out. */
    public synchronized long next() {
        long id = 65536;
        while (instances.containsKey(id)) id++;
        return id;
    }

    /** Adds an object the host side made under a new id, which the engine side then answers it by. */
    public synchronized long addHostCreatedInstance(Object instance) {
        long id = next();
        addInstance(id, instance);
        return id;
    }
}
