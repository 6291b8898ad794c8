// Event properties for DispatchTask's payment-start failure branches.
package analyticsparams;


public final class UpiEndedParams extends PaymentParams {
    public UpiEndedParams() {
        super("UPI_COLLECT", null, null);
    }
}
