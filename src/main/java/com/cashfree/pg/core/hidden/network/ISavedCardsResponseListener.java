/*
 * Receives the outcome of fetching saved cards: the saved cards response, or an error response.
 */
package com.cashfree.pg.core.hidden.network;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface ISavedCardsResponseListener {
    void onSuccess(SavedCardsResponse savedCardsResponse);

    void onFailure(CFErrorResponse errorResponse);
}
