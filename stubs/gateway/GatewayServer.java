// Stand-in for the payment gateway's server: the order's config (the JSON file named by the system property
// cf.gateway.config), the order's status, the answer to a payment start, the saved-card vault and the logo server.
package gateway;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import icons.BankIconResolver;

public final class GatewayServer {
    public static final String CONFIG_PROPERTY = "cf.gateway.config";
    public static final String DEFAULT_CONFIG = "src/test/resources/checkout/config.json";
    // The config last answered, which the server's other answers for the order read.
    public static JSONObject config = new JSONObject();
    public static final ConcurrentHashMap<String, String> orderStatus = new ConcurrentHashMap<>();
    // Each order's cards start as the config's "saved_cards" and are kept in memory.
    public static final HashMap<String, List<SavedCardsResponse.SavedCards>> cards = new HashMap<>();

    public static JSONObject fetchConfig() throws IOException, JSONException {
        String path = System.getProperty(CONFIG_PROPERTY, DEFAULT_CONFIG);
        return config = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    }

    /** An order stays ACTIVE (unpaid) unless a test's own call sets its status. */
    public static String orderStatus(String orderId) {
        return orderStatus.getOrDefault(orderId, "ACTIVE");
    }

    public static void setOrderStatus(String orderId, String status) {
        orderStatus.put(orderId, status);
    }

    /**
     * A start fails with the order config's "start_error" {code, message} when it has one, else it is pending; a card to
     * save goes to the vault, and a UPI start is answered with the order's pay link ("payload").
     */
    public static JSONObject startPayment(CFPayment payment) {
        try {
            JSONObject error = fetchConfig().optJSONObject("start_error");
            if (error != null) return error;
            if (payment instanceof CFCardPayment && ((CFCardPayment) payment).saveCardDetail) {
                String number = ((CFCardPayment) payment).card.cardNumber;
                cardsOf(payment.getCfSession().getOrderId()).add(new SavedCardsResponse.SavedCards(new JSONObject()
                        .put("instrument_id", UUID.randomUUID().toString())
                        .put("instrument_display", "XXXX XXXX XXXX " + number.substring(Math.max(0, number.length() - 4)))));
            }
            JSONObject answer = new JSONObject().put("status", "PENDING");
            return payment instanceof CFUPIPayment ? answer.put("payload", payLink((CFUPIPayment) payment)) : answer;
        } catch (IOException | JSONException e) {
            return CFUtil.getFailedResponse("Order config not found: " + e.getMessage());
        }
    }

    /** The order's UPI pay link: payee, order id, amount and currency from the order, the mode, and a collect's payer. */
    static String payLink(CFUPIPayment payment) {
        String orderId = payment.getCfSession().getOrderId();
        OrderDetails order = new ConfigResponse(config).getOrderDetails();
        return "upi://pay?pa=gateway." + orderId + "@upi&pn=Gateway&tr=" + orderId
                + String.format(Locale.US, "&am=%.2f", order.getOrderAmount()) + "&cu=" + order.getOrderCurrency()
                + "&mode=" + payment.mode.name().toLowerCase(Locale.US)
                + (payment.mode == PaymentMode.UPI_COLLECT ? "&payer=" + payment.id : "");
    }

    public static synchronized List<SavedCardsResponse.SavedCards> cardsOf(String orderId) {
        return cards.computeIfAbsent(orderId, id -> {
            ArrayList<SavedCardsResponse.SavedCards> list = new ArrayList<>();
            JSONArray array = config.optJSONArray("saved_cards");
            for (int i = 0; array != null && i < array.length(); i++) list.add(new SavedCardsResponse.SavedCards(array.optJSONObject(i)));
            return list;
        });
    }

    /** Whether the order had that card. */
    public static synchronized boolean deleteCard(String orderId, String instrumentId) {
        return cardsOf(orderId).removeIf(card -> card.getInstrumentID().equals(instrumentId));
    }

    /** The logo at a URL: one plain logo for each URL under the gateway's image base; another URL misses. */
    public static byte[] logo(String url) {
        try {
            return url.startsWith(BankIconResolver.BASE) ? Files.readAllBytes(Paths.get("stubs/gateway/logo.png")) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
