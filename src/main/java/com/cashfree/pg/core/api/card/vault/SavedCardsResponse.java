/*
 * The saved cards of an order, each parsed from one JSON object.
 */
package com.cashfree.pg.core.api.card.vault;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The customer's saved cards for the order. */
public final class SavedCardsResponse {
    public final List<SavedCards> savedCards;

    public SavedCardsResponse(List<SavedCards> savedCards) {
        // The caller's list is copied, so the caller's later changes don't reach savedCards; the
        // getter returns this copy itself.
        this.savedCards = new ArrayList<>(savedCards);
    }

    public List<SavedCards> getSavedCards() {
        return savedCards;
    }

    public static final class SavedCards {
        public final String instrumentID;
        public final String instrumentDisplay;

        public SavedCards(JSONObject json) {
            // optString gives an empty string, not null, when a key is missing.
            instrumentID = json.optString("instrument_id");
            instrumentDisplay = json.optString("instrument_display");
        }

        public String getInstrumentID() {
            return instrumentID;
        }
    }
}
