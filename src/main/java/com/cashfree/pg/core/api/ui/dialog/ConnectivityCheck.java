package com.cashfree.pg.core.api.ui.dialog;

import android.content.Context;

import androidx.appcompat.widget.n_2;

import com.cashfree.pg.ui.api.CFNativePaymentService;

import network.Pigeon;

/**
 * A picks the check. 0 and 1 delegate to the named helpers, and any other value uses the
 * application context of B.
 */
public final class ConnectivityCheck implements Pigeon {
    // A selects which connectivity check is used for B.
    public final int A;
    public final Context B;

    public ConnectivityCheck(Context context, int kind) {
        A = kind;
        B = context;
    }

    @Override
    public boolean isNetworkConnected() {
        switch (A) {
            case 0:
                return PVBottomSheetDialog.c(B);
            case 1:
                return CFNativePaymentService.a(B);
            default:
                Context context = B;
                return n_2.b(context.getApplicationContext());
        }
    }
}
