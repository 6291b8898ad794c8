package app.checkout;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Operations on dialog sheets (1 adds and shows one), run by the manager on the main thread once committed. */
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

    public void commit(boolean allowStateLoss) {
        new Handler(Looper.getMainLooper()).post(() -> manager.execute(this));
    }
}
