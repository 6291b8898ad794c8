// Stand-in for the material library's bottom-sheet dialog fragment: a DialogSheet whose dialog is a BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import app.checkout.DialogSheet;

public class BottomSheetDialogFragment extends DialogSheet {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(manager.host, 0);
    }
}
