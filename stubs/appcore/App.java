// Stand-in for the app services app registry: named apps, kept in this process.
package appcore;

import firebasecore.FirebaseApi;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class App {

    private static final Map<String, App> apps = new LinkedHashMap<>();

    public final String name;
    public final FirebaseApi.Options options;

    private App(String name, FirebaseApi.Options options) {
        this.name = name;
        this.options = options;
    }

    public static App initializeApp(String name, FirebaseApi.Options options) {
        synchronized (apps) {
            if (apps.containsKey(name)) throw new IllegalStateException("App named " + name + " already exists");
            App app = new App(name, options);
            apps.put(name, app);
            return app;
        }
    }

    public static App getInstance(String name) {
        synchronized (apps) {
            App app = apps.get(name);
            if (app == null) throw new IllegalStateException("App named " + name + " doesn't exist");
            return app;
        }
    }

    public static List<App> getApps() {
        synchronized (apps) {
            return new ArrayList<>(apps.values());
        }
    }

    public void delete() {
        synchronized (apps) {
            // A second delete throws here, whereas FirebaseApp.delete returns quietly once the app
            // is already deleted.
            if (apps.remove(name) == null) throw new IllegalStateException("App named " + name + " was deleted");
        }
    }
}
