package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.ISavedCardsResponseListener;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The gateway's saved-card vault. Its server is a stand-in: each order's cards start as the order
 * config's "saved_cards" and are kept in memory.
 */
public final class CFCorePaymentGatewayService {
    static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();
    public final HashMap<String, List<SavedCardsResponse.SavedCards>> cards = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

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

    public void getSavedCards(CFSession session, ISavedCardsResponseListener listener) {
        executor.execute(() -> listener.onSuccess(new SavedCardsResponse(cardsOf(session))));
    }
}
