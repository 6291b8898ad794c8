/*
 * Static helper, nested in Impl, that sets the button tint of any CompoundButton, such as a check
 * box.
 */
package app.checkout.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class CheckBoxTint {
    public static final class Impl {
        public static void setButtonTint(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }
    }
}
