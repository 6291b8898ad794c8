// Stand-in for the app services core plugin's initializeApp call: registers the named app and completes with [name, options].
package common;

import appcore.App;
import firebasecore.FirebaseApi;
import firebasecore.FirebaseSupport;
import java.util.Arrays;
import tasks.TaskCompletionSource;

public final class CallRunnable implements Runnable {
    public final FirebaseApi.Options options;
    public final String appName;
    public final TaskCompletionSource completion;

    public CallRunnable(FirebaseSupport support, FirebaseApi.Options options, String appName, TaskCompletionSource completion) {
        this.options = options;
        this.appName = appName;
        this.completion = completion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            App app = App.initializeApp(appName, options);
            // Only name and options come back; the core plugin's reply also carries plugin
            // constants.
            completion.setResult(Arrays.asList(app.name, options.toList()));
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
