// The net-banking section's header toggle (kind 1).
package listeners;

import android.view.View;

import app.checkout.paymode.NetBankingSection;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class HeaderClickListener implements View.OnClickListener {
    public final Object target;

    /**
     * kind is accepted but not kept; target must be a NetBankingSection, because onClick casts it.
     */
    public HeaderClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        NetBankingSection section = (NetBankingSection) target;
        // A closed or reopened section starts with no bank picked.
        section.selectCode(-1);
        // An expanded section collapses here and tells the checkout screen, which requires
        // section.callback to be a CashfreeNativeCheckoutActivity for the cast; a collapsed one
        // opens through select().
        if (section.expanded) {
            section.bodyLayout.setVisibility(View.GONE);
            section.expanded = false;
            section.arrow.collapse();
            ((CashfreeNativeCheckoutActivity) section.callback).onSectionClosed();
        } else {
            section.select();
        }
    }
}
