// Stand-in for the app services core plugin's no-argument calls; kind 6 is initializeCore: the apps set up so far, each
// as initializeApp answers it ([name, options]).
package checkout;

import appcore.App;
import firebasecore.FirebaseSupport;
import java.util.ArrayList;
import java.util.Arrays;
import tasks.TaskCompletionSource;

public final class CheckoutTask implements Runnable {
    public final TaskCompletionSource completion;

    public CheckoutTask(FirebaseSupport support, int kind, TaskCompletionSource completion) {
        this.completion = completion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ArrayList<Object> apps = new ArrayList<>();
        for (App app : App.getApps()) apps.add(Arrays.asList(app.name, app.options.toList()));
        completion.setResult(apps);
    }
}
