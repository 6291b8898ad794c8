// The properties of the card section's checkout events.
package checkoutflow;

import java.util.HashMap;

public final class CardEventParams extends HashMap<String, String> {
    public CardEventParams() {
        put("payment_mode", "CARD");
    }
}
