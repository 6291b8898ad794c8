package app.common;

import app.checkout.dialog.NetBankingDialog;

/** Adapter callback that keeps its owner; 3 is a NetBankingDialog's bank list. */
public final class ForwardingCallback implements NetBankingDialog.BankAdapter.BankAdapterCallback {
    public final Object target;

    public ForwardingCallback(int kind, Object target) {
        this.target = target;
    }
}
