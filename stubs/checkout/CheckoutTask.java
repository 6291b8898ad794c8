// Stand-in for the app services core plugin's no-argument calls; kind 6 is initializeCore: the names of the apps set up so far.
package checkout;

import appcore.App;
import firebasecore.FirebaseSupport;
import java.util.ArrayList;
import tasks.TaskCompletionSource;

public final class CheckoutTask implements Runnable {
    public final TaskCompletionSource completion;

    public CheckoutTask(FirebaseSupport support, int kind, TaskCompletionSource completion) {
        this.completion = completion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ArrayList<String> names = new ArrayList<>();
        for (App app : App.getApps()) names.add(app.name);
        completion.setResult(names);
    }
}
