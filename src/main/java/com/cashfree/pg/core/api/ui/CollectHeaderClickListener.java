package com.cashfree.pg.core.api.ui;

import android.view.View;

import app.checkout.paymode.UpiPaymentSection;

/** Kind 2: the UPI section's "UPI ID" header opens or closes the collect body. */
public final class CollectHeaderClickListener implements View.OnClickListener {
    public final int A;
    public final Object B;

    public CollectHeaderClickListener(int kind, Object target) {
        A = kind;
        B = target;
    }

    @Override
    public void onClick(View v) {
        UpiPaymentSection section = (UpiPaymentSection) B;
        if (section.collectBody.getVisibility() == View.VISIBLE) {
            section.collectBody.setVisibility(View.GONE);
            section.collectArrow.collapse();
        } else {
            section.collectBody.setVisibility(View.VISIBLE);
            section.collectArrow.expand();
        }
    }
}
