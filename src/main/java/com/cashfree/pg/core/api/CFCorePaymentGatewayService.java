package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.ISavedCardsResponseListener;

import gateway.GatewayServer;

/** The order's saved cards, kept in the gateway server's vault (each answer comes at once). */
public final class CFCorePaymentGatewayService {
    static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void getSavedCards(CFSession session, ISavedCardsResponseListener listener) {
        listener.onSuccess(new SavedCardsResponse(GatewayServer.cardsOf(session.getOrderId())));
    }

    /** Deletes the order's saved card; an unknown instrument id fails. */
    public void deleteSavedCard(CFSession session, String instrumentId, com.cashfree.pg.core.hidden.network.ISavedCardDeleteResponseListener listener) {
        if (GatewayServer.deleteCard(session.getOrderId(), instrumentId)) {
            listener.onSuccess(new com.cashfree.pg.core.api.card.vault.DeleteSavedCardResponse(instrumentId));
        } else {
            listener.onFailure(new com.cashfree.pg.core.api.utils.CFErrorResponse("card_not_found", "No saved card " + instrumentId, "FAILED"));
        }
    }
}
