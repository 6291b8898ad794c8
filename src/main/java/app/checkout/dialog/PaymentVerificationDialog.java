package app.checkout.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import compat.BaseDialog;
import creator07.mt.R;

/**
 * "Verifying your payment": counts down while polling the gateway for the order's status. When it
 * is paid, a short animation plays and the listener hears the order id; when time runs out, it
 * hears the failure.
 */
public class PaymentVerificationDialog extends BaseDialog {

    public interface VerificationListener {
        void onPVVerified(String orderId);

        void onPVFailed();
    }

    public static final long TIMEOUT_MS = 5 * 60 * 1000;
    public final CFDropCheckoutPayment payment;
    public final CFTheme theme;
    public final VerificationListener listener;
    public TextView timerText;
    public View animationView;
    public OtpCountDownTimer timer;
    public PaymentVerificationDAO dao;

    public PaymentVerificationDialog(Context context, CFDropCheckoutPayment payment, CFTheme theme, VerificationListener listener) {
        super(context, 0);
        this.payment = payment;
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cf_dialog_payment_verification);
        setCancelable(false);
        timerText = findViewById(R.id.tv_pv_timer);
        animationView = findViewById(R.id.iv_pv_success);
        timerText.setTextColor(Color.parseColor(theme.getPrimaryTextColor()));
        timer = new OtpCountDownTimer(this, TIMEOUT_MS, 1000);
        timer.start();
        dao = new PaymentVerificationDAO(payment.getCfSession().getOrderId());
        dao.startPolling(new PaymentPollingListener(this, payment));
    }
}
