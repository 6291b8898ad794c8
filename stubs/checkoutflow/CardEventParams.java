// Stand-in for the gateway SDK's card event properties.
package checkoutflow;

import java.util.HashMap;

public final class CardEventParams extends HashMap<String, String> {
    public CardEventParams() {
        put("payment_mode", "CARD");
    }
}
