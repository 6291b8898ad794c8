/*
 * Bundles a session with a theme and the list of modes to enable, which the checkout screen reads
 * through getTheme and getCfuiPaymentModes.
 */
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

import java.util.List;

/** A payment through the checkout screen: the session, its theme and the modes the merchant enables. */
public final class CFDropCheckoutPayment extends CFPayment {

    public static final class CFPaymentComponent {
        public final List<CFPaymentModes> enabledPaymentModes;

        public CFPaymentComponent(List<CFPaymentModes> enabledPaymentModes) {
            this.enabledPaymentModes = enabledPaymentModes;
        }

        public List<CFPaymentModes> getEnabledPaymentModes() {
            return enabledPaymentModes;
        }
    }

    public final CFTheme theme;
    public final CFPaymentComponent cfuiPaymentModes;

    public CFDropCheckoutPayment(CFSession session, CFTheme theme, List<CFPaymentModes> enabledModes) {
        super(session);
        this.theme = theme;
        // The enabled modes are stored as given, with no copy, so later changes to that list show
        // through.
        this.cfuiPaymentModes = new CFPaymentComponent(enabledModes);
    }

    public CFTheme getTheme() {
        return theme;
    }

    public CFPaymentComponent getCfuiPaymentModes() {
        return cfuiPaymentModes;
    }
}
