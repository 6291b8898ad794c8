/*
 * Receives the outcome of deleting a saved card: the delete response, or an error response.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.card.vault.DeleteSavedCardResponse;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface ISavedCardDeleteResponseListener {
    void onSuccess(DeleteSavedCardResponse deleteSavedCardResponse);

    void onFailure(CFErrorResponse errorResponse);
}
