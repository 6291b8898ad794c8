package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;

/** A bank's EMI option in the EMI sheet, and whether its plans are open. */
public final class EmiPaymentOption {
    public final EmiOption emiOption;
    public boolean selected;

    public EmiPaymentOption(EmiOption emiOption, boolean selected) {
        this.emiOption = emiOption;
        this.selected = selected;
    }
}
