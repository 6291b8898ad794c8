package app.checkout.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import com.cashfree.pg.core.api.CFTheme;

/** A section header's arrow: theme tinted, pointing down when closed and up when open. */
public final class ExpandableArrow {
    public final AppCompatImageView arrow;

    public ExpandableArrow(AppCompatImageView arrow, CFTheme theme) {
        this.arrow = arrow;
        arrow.setImageTintList(ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
    }

    public void expand() {
        arrow.setRotation(180f);
    }

    public void collapse() {
        arrow.setRotation(0f);
    }
}
