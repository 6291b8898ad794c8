package app.checkout.dialog;

import android.view.View;

import app.checkout.popup.CancelToken;
import app.dialog.BaseDialog;

/**
 * Click listener shared by several dialogs. 0 dismisses any dialog; for other actions the action
 * value fixes the concrete type that dialog is cast to, so a mismatched pair throws
 * ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final BaseDialog dialog;

    public ActionClickListener(BaseDialog baseDialog, int action) {
        this.action = action;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                DeleteCardDialog deleteCardDialog = (DeleteCardDialog) this.dialog;
                deleteCardDialog.dismiss();
                return;
            // Any action other than 0 or 1 hides the CancelToken overlay instead of dismissing.
            default:
                ((CancelToken) this.dialog).overlayView.setVisibility(View.GONE);
                return;
        }
    }
}
