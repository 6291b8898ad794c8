/*
 * Static helper that applies a ColorStateList as an ImageView's image tint.
 */
package app.checkout.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public final class ImageTintUtil {
    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
