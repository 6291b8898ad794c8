// Stand-in for the compat library's resources helper: loads a drawable with a theme.
package ressupport;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class DrawableUtil {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static final class Loader {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return resources.getDrawable(id, theme);
        }
    }
}
