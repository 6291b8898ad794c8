package app.checkout;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/** The app's fragment manager for its dialog sheets; it runs committed transactions on the main thread. */
public class FragmentManagerCompat {
    public final Activity host;
    public final ArrayList<DialogSheet> added = new ArrayList<>();
    public final SavedStateProvider savedState = new SavedStateProvider(this);
    public final StateResultConsumer modeListener = new StateResultConsumer(this);
    // Set when the state is saved, cleared when the host resumes.
    public boolean stateSaved;
    public final DefaultEffectsController effects = new DefaultEffectsController();

    public FragmentManagerCompat(Activity host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    void execute(FragmentTransactionCompat transaction) {
        for (Object[] op : transaction.ops) {
            DialogSheet sheet = (DialogSheet) op[0];
            if ((int) op[1] == 1) {
                // add: the sheet builds its dialog and content, then shows
                sheet.manager = this;
                added.add(sheet);
                Dialog dialog = sheet.onCreateDialog(null);
                sheet.dialog = dialog;
                View view = sheet.onCreateView(LayoutInflater.from(host), null, null);
                if (view != null) {
                    dialog.setContentView(view);
                    sheet.onViewCreated(view);
                    // The view change runs through the effects controller; its transition then completes the operation.
                    EffectsController.Operation operation = new EffectsController.Operation(view, View.VISIBLE);
                    DefaultEffectsController.TransitionEffect transition = new DefaultEffectsController.TransitionEffect();
                    operation.effects.add(transition);
                    new DispatchTask(effects, 0, operation).run();
                    new ActionTask(operation, 0, transition).run();
                }
                dialog.setOnDismissListener(sheet::onDismiss);
                dialog.show();
            }
        }
    }

    /** The shown sheets, by tag, as a FragmentManagerState under "state". */
    public Bundle saveAllState() {
        stateSaved = true;
        FragmentManagerState state = new FragmentManagerState();
        state.added = new ArrayList<>();
        state.activeStates = new RecordState[added.size()];
        for (int i = 0; i < added.size(); i++) {
            state.added.add(added.get(i).tag);
            state.activeStates[i] = new RecordState(added.get(i).tag);
        }
        state.nextFragmentIndex = added.size();
        Bundle bundle = new Bundle();
        bundle.putParcelable("state", state);
        return bundle;
    }

    public boolean isReadyToDispatch() {
        return !stateSaved && !host.isDestroyed();
    }

    /** The sheets lay nothing out by window mode, so a change reaching them changes nothing. */
    public void dispatchModeChanged(boolean enabled, boolean recursive) {
    }

    /** A fragment started for a result; none is, so it holds nothing. */
    public static final class LaunchInfo implements Parcelable {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }

        public static final Creator<LaunchInfo> CREATOR = new Creator<LaunchInfo>() {
            public LaunchInfo createFromParcel(Parcel parcel) {
                return new LaunchInfo();
            }

            public LaunchInfo[] newArray(int size) {
                return new LaunchInfo[size];
            }
        };
    }
}
