// Stand-in for an image loader bound to a context (nothing is loaded here).
package images;

import android.content.Context;

public final class ImageLoader {
    public ImageLoader(Context context) {
    }
}
