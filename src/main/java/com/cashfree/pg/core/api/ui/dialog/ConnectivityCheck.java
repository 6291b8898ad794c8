package com.cashfree.pg.core.api.ui.dialog;

import android.content.Context;

import androidx.appcompat.widget.n_2;

import com.cashfree.pg.ui.api.CFNativePaymentService;

import network.Pigeon;

/**
 * kind picks the check. 0 and 1 delegate to the named helpers, and any other value uses the
 * application context of its context.
 */
public final class ConnectivityCheck implements Pigeon {
    // kind selects which connectivity check is used for context.
    public final int kind;
    public final Context context;

    public ConnectivityCheck(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public boolean isNetworkConnected() {
        switch (kind) {
            case 0:
                return PVBottomSheetDialog.isNetworkConnected(context);
            case 1:
                return CFNativePaymentService.isNetworkConnected(context);
            default:
                return n_2.b(context.getApplicationContext());
        }
    }
}
