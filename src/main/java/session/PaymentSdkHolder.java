// The gateway SDK's singleton holder: the checkout entry in use.
package session;

import com.cashfree.pg.ui.api.CFNativePaymentService;

public final class PaymentSdkHolder {
    public static CFNativePaymentService sdk;
}
