/*
 * One shared instance, reached through getInstance(), holds the current transaction's state and
 * id.
 */
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;

/** State of the current transaction, kept for the process. */
public final class CFPersistence {
    static final CFPersistence INSTANCE = new CFPersistence();
    public TxnState status;
    public String txnID;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public void setStatus(TxnState state) {
        status = state;
    }

    public void setTxnID(String id) {
        txnID = id;
    }

    /**
     * Only the id is cleared; status keeps its last value until setStatus is called again.
     */
    public void clearTxnID() {
        txnID = null;
    }
}
