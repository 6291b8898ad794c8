// Stand-in for the web view plugin's instance manager: one id-to-object map shared by every web view host.
package webview;

import java.util.HashMap;
import java.util.Objects;

public final class WebViewRegistry {

    public final HashMap<Long, Object> heldInstances = new HashMap<>();

    public synchronized void add(Long id, Object instance) {
        heldInstances.put(Objects.requireNonNull(id), instance);
    }

    public synchronized Object getInstance(Long id) {
        return heldInstances.get(id);
    }

    public Object get(Long id) {
        return getInstance(id);
    }

    public void addInstance(Long id, Object instance) {
        add(id, instance);
    }

    /** The registry is only used on the main thread, where the engine's messages arrive. */
    public void checkState() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("The instance registry is used off the main thread.");
        }
    }
}
