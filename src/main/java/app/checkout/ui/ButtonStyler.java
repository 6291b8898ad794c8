package app.checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

/** The pay button: theme colour when enabled, grey when not, and the order amount on its label. */
public final class ButtonStyler {
    public static void style(MaterialButton button, OrderDetails order, CFTheme theme) {
        int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        button.setBackgroundTintList(new ColorStateList(states,
                new int[]{Color.parseColor(theme.getNavigationBarBackgroundColor()), Color.GRAY}));
        button.setText(String.format(Locale.ENGLISH, "Pay %s %.2f", order.getOrderCurrency(), order.getOrderAmount()));
    }
}
