// The gateway SDK's image cache: the store icons are saved to.
package images;

import imagestore.ImageStore;

public final class ImageCache {
    public static final ImageCache instance = new ImageCache();
    public final ImageStore store = new ImageStore();
}
