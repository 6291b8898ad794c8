// The gateway SDK's payment-start callback type, which the checkout screen implements.
package paymentflow;

public interface PaymentCallback {
}
