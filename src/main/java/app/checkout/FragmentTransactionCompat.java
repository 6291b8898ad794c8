package app.checkout;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Operations on dialog sheets (1 add, 3 remove), run by the manager on the main thread once committed. */
public class FragmentTransactionCompat {
    public final FragmentManagerCompat manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();
    public boolean reorderingAllowed;

    public FragmentTransactionCompat(FragmentManagerCompat manager) {
        this.manager = manager;
    }

    public void addOperation(int containerViewId, DialogSheet fragment, String tag, int opCommand) {
        fragment.tag = tag;
        ops.add(new Object[]{fragment, opCommand});
    }

    public int commit(boolean allowStateLoss) {
        if (manager.stateSaved && !allowStateLoss) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        new Handler(Looper.getMainLooper()).post(() -> manager.execute(this));
        return 0;
    }
}
