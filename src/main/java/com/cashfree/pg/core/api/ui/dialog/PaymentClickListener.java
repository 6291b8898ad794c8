/*
 * Routes a view click by kind: 0 cancels through PVBottomSheetDialog, 1 starts a UPI payment from
 * the tag on the clicked view, and any other kind calls onAction on an ActionPanel. The UPI path
 * validates first, then either shows an inline error or builds a PaymentInitiationData and passes
 * it to the checkout activity's view model.
 */
package com.cashfree.pg.core.api.ui.dialog;

import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import app.checkout.paymode.UpiPaymentSection;

import validation.InputValidator;

import widget.ActionPanel;

/**
 * kind must match the type of target. Kind 0 needs a PVBottomSheetDialog, 1 an UpiPaymentSection, and
 * anything else an ActionPanel.
 */
public final class PaymentClickListener implements View.OnClickListener {
    // kind selects the click behaviour; target is the object it acts on.
    public final int kind;
    public final Object target;

    public PaymentClickListener(int kind, Object payload) {
        this.kind = kind;
        target = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                PVBottomSheetDialog.cancel(
                        (PVBottomSheetDialog) target,
                        v);
                break;
            case 1:
                UpiPaymentSection section =
                        (UpiPaymentSection) target;
                // The clicked view must carry an UpiTag; its mode, vpa, subtitle and display name
                // supply every field of the request.
                UpiPaymentSection.UpiTag tag = (UpiPaymentSection.UpiTag) v.getTag();

                // a collect request needs a well-formed VPA before it can start
                if (tag.mode == PaymentMode.UPI_COLLECT &&
                        (InputValidator.isEmpty(tag.vpa) ||
                                !ValidationUtil.isUpiVpaValid(tag.vpa))) {
                    // The error appears on the VPA input and no payment starts; only UPI_COLLECT
                    // is checked, so any other mode goes ahead even with an empty vpa.
                    section.vpaLayout.setError(
                            "Please enter a valid upi id.");
                    section.
                            vpaLayout.setErrorEnabled(true);
                } else {
                    PaymentInitiationData data =
                            new PaymentInitiationData(tag.mode);
                    data.setId(tag.vpa);
                    data.setImageRawData(tag.subtitle);
                    data.setName(tag.displayName);
                    // Whether to save the method comes from the section's enabled flag, not from
                    // the tag.
                    data.setSaveMethod(section.enabled);

                    ((CashfreeNativeCheckoutActivity) section.
                            navigator).
                            viewModel.initiateUpiPayment(data);
                }
                break;
            default:
                ((ActionPanel) target).onAction();
                break;
        }
    }
}
