package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.ISavedCardsResponseListener;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;

import com.cashfree.pg.core.api.card.CFCard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The gateway's saved-card vault. Its server is a stand-in: each order's cards start as the order
 * config's "saved_cards" and are kept in memory. It answers at once.
 */
public final class CFCorePaymentGatewayService {
    static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    public final HashMap<String, List<SavedCardsResponse.SavedCards>> cards = new HashMap<>();

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public synchronized List<SavedCardsResponse.SavedCards> cardsOf(CFSession session) {
        return cards.computeIfAbsent(session.getOrderId(), id -> {
            ArrayList<SavedCardsResponse.SavedCards> list = new ArrayList<>();
            JSONArray array = ConfigRepo.lastConfig.optJSONArray("saved_cards");
            for (int i = 0; array != null && i < array.length(); i++) list.add(new SavedCardsResponse.SavedCards(array.optJSONObject(i)));
            return list;
        });
    }

    public synchronized void saveCard(CFSession session, CFCard card) {
        String number = card.cardNumber;
        try {
            cardsOf(session).add(new SavedCardsResponse.SavedCards(new JSONObject()
                    .put("instrument_id", UUID.randomUUID().toString())
                    .put("instrument_display", "XXXX XXXX XXXX " + number.substring(Math.max(0, number.length() - 4)))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void getSavedCards(CFSession session, ISavedCardsResponseListener listener) {
        listener.onSuccess(new SavedCardsResponse(cardsOf(session)));
    }

    /** Deletes the order's saved card; an unknown instrument id fails. */
    public void deleteSavedCard(CFSession session, String instrumentId, com.cashfree.pg.core.hidden.network.ISavedCardDeleteResponseListener listener) {
        boolean removed;
        synchronized (this) {
            removed = cardsOf(session).removeIf(card -> card.getInstrumentID().equals(instrumentId));
        }
        if (removed) {
            listener.onSuccess(new com.cashfree.pg.core.api.card.vault.DeleteSavedCardResponse(instrumentId));
        } else {
            listener.onFailure(new com.cashfree.pg.core.api.utils.CFErrorResponse("card_not_found", "No saved card " + instrumentId, "FAILED"));
        }
    }
}
