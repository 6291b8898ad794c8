package com.cashfree.pg.ui.api;

import android.content.Context;
import android.content.Intent;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executors;

import app.payment.callback.PaymentResultDispatcher;
import imagecache.ImageDatabase;
import images.ImageCache;
import session.PaymentSdkHolder;
import ui.OptionList;

/**
 * The SDK's checkout entry: a merchant app sets its callback, then starts a payment, which opens
 * the checkout screen (or, for a payment of one given mode, the seamless screen). The result
 * reaches the callback through PaymentResultDispatcher.
 */
public final class CFNativePaymentService {
    public CFDropCheckoutPayment payment;
    public CFUPIPayment seamlessPayment;
    // Options used before, per environment, offered again on the next checkout.
    public final HashMap<CFSession.Environment, OptionList> optionLists = new HashMap<>();

    public static synchronized CFNativePaymentService getInstance() {
        if (PaymentSdkHolder.sdk == null) {
            PaymentSdkHolder.sdk = new CFNativePaymentService();
            PaymentResultDispatcher.instance = new PaymentResultDispatcher(Executors.newSingleThreadExecutor());
        }
        return PaymentSdkHolder.sdk;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        PaymentResultDispatcher.instance.callbackRef = new WeakReference<>(callback);
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) {
        this.payment = payment;
        CFPaymentService.getInstance().setFromUI(true);
        AnalyticsUtil.open(context, payment.session.paymentSessionID);
        ImageCache.instance.store.database = new ImageDatabase(context.getApplicationContext());
        context.startActivity(new Intent(context, CashfreeNativeCheckoutActivity.class));
    }

    /** A seamless payment: the merchant gives its mode and UPI id or app; the seamless screen starts it, no checkout shows. */
    public void doPayment(Context context, CFUPIPayment payment) {
        seamlessPayment = payment;
        CFPaymentService.getInstance().setSeamlessUI(true);
        context.startActivity(new Intent(context, CFDropSeamlessActivity.class));
    }

    public CFDropCheckoutPayment getPayment() {
        return payment;
    }

    public synchronized OptionList getOptionList(CFSession.Environment environment) {
        return optionLists.computeIfAbsent(environment, e -> new OptionList());
    }

    /** status 1 = verified, 2 = failed (the dispatcher's ordinal + 1). */
    public void publishResult(int status, String orderId, CFErrorResponse error) {
        PaymentResultDispatcher.instance.publish(new PaymentResultDispatcher.PaymentResult(status, orderId, error));
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        return androidx.appcompat.widget.n_2.b(context);
    }
}
