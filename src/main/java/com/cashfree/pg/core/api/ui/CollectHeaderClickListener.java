/*
 * Toggles the UPI section's collect body on each click and keeps the arrow in step with it: a
 * visible body is hidden and its arrow collapsed, and a body in any other state is shown and its
 * arrow expanded.
 */
package com.cashfree.pg.core.api.ui;

import android.view.View;

import app.checkout.paymode.UpiPaymentSection;

/** Kind 2: the UPI section's "UPI ID" header opens or closes the collect body. */
public final class CollectHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CollectHeaderClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // target must be an UpiPaymentSection, and kind is not read here.
        UpiPaymentSection section = (UpiPaymentSection) target;
        // Only VISIBLE counts as open, so an INVISIBLE body is treated as closed and gets shown.
        if (section.collectBody.getVisibility() == View.VISIBLE) {
            section.collectBody.setVisibility(View.GONE);
            section.collectArrow.collapse();
        } else {
            section.collectBody.setVisibility(View.VISIBLE);
            section.collectArrow.expand();
        }
    }
}
