package app.checkout.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import compat.BaseDialog;
import creator07.mt.R;

/**
 * "Verifying your payment": counts down (showing a QR payment's code) while polling the gateway for
 * the order's status. When it is paid, a short animation plays and the listener hears the order
 * id; when time runs out, it hears the failure.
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
    // A QR payment's pay link, shown as a QR code to scan with any UPI app; null for other payments.
    public final String qrLink;
    public TextView timerText;
    public View animationView;
    public OtpCountDownTimer timer;
    public PaymentVerificationDAO dao;

    public PaymentVerificationDialog(Context context, CFDropCheckoutPayment payment, CFTheme theme, VerificationListener listener,
            String qrLink) {
        super(context, 0);
        this.payment = payment;
        this.theme = theme;
        this.listener = listener;
        this.qrLink = qrLink;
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
        if (qrLink != null) {
            ImageView qr = findViewById(R.id.iv_pv_qr);
            qr.setImageBitmap(qrCode(qrLink, 512));
            qr.setVisibility(View.VISIBLE);
        }
        timer = new OtpCountDownTimer(this, TIMEOUT_MS, 1000);
        timer.start();
        dao = new PaymentVerificationDAO(payment.getCfSession().getOrderId());
        dao.startPolling(new PaymentPollingListener(this, payment));
    }

    /** The text as a black on white QR code of size x size pixels. */
    static Bitmap qrCode(String text, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
