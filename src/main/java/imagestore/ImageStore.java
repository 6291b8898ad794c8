// The gateway SDK's image store: images by URL in the IMAGES database, written and read on its executor.
package imagestore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import imagecache.ImageDatabase;

public final class ImageStore {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Opened by the SDK entry.
    public ImageDatabase database;
}
