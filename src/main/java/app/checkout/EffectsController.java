package app.checkout;

import android.view.View;

import java.util.HashSet;

/** Runs the special effects of fragment operations in a container. */
public abstract class EffectsController {
    public abstract void applyContainerChanges(Operation operation);

    public static class Effect {
    }

    /** One fragment view change; it is complete once all its effects have completed. */
    public static class Operation {
        public final View view;
        public final int finalVisibility;
        public final HashSet<Effect> effects = new HashSet<>();
        public boolean complete;

        public Operation(View view, int finalVisibility) {
            this.view = view;
            this.finalVisibility = finalVisibility;
        }

        public void completeEffect(Effect effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                complete = true;
            }
        }
    }
}
