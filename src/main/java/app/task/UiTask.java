/*
 * A Runnable whose target must be a PaymentPollingListener. It reaches that listener's
 * verification dialog, stops the dialog's timer and fades in its animation view. The
 * CFDropCheckoutPayment argument goes to an ExitAnimationListener, which is attached as the fade's
 * animator listener.
 */
package app.task;

import android.view.View;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import app.checkout.dialog.ExitAnimationListener;
import app.checkout.dialog.PaymentPollingListener;
import app.checkout.dialog.PaymentVerificationDialog;

/** Kind 1: the polled payment is paid; the verification dialog stops counting and plays its success animation. */
public final class UiTask implements Runnable {
    public final Object target;
    public final Object argument;

    public UiTask(Object target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        PaymentVerificationDialog dialog = ((PaymentPollingListener) target).dialog;
        // The timer is cancelled before the fade starts, so it does not keep ticking while the
        // success animation plays.
        dialog.timer.cancel();
        // Alpha drops to 0 before the view becomes visible, so the view starts fully transparent
        // and rises over the 500 ms fade to 1.
        dialog.animationView.setAlpha(0f);
        dialog.animationView.setVisibility(View.VISIBLE);
        dialog.animationView.animate().alpha(1f).setDuration(500)
                .setListener(new ExitAnimationListener(dialog, (CFDropCheckoutPayment) argument));
    }
}
