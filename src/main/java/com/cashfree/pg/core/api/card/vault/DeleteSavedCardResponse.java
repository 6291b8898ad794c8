/*
 * The answer to a saved-card deletion, carrying the id of the removed instrument.
 */
package com.cashfree.pg.core.api.card.vault;

public final class DeleteSavedCardResponse {
    public final String instrumentID;

    public DeleteSavedCardResponse(String instrumentID) {
        this.instrumentID = instrumentID;
    }
}
