// The gateway SDK's listener told whether a payment event is stored.
package payments;

public interface PaymentListener {
    void onPaymentEventChecked(boolean stored);
}
