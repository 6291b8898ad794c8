package app.checkout.popup;

import android.content.Context;
import android.view.View;

import app.dialog.BaseDialog;

/** A dialog with an overlay view that a click can hide. */
public class CancelToken extends BaseDialog {
    public View overlayView;

    public CancelToken(Context context, View overlayView) {
        super(context, 0);
        this.overlayView = overlayView;
    }
}
