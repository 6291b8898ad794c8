// The gateway SDK's image store: images by URL with the time (s) they were saved, written on its executor.
package imagestore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageStore {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ConcurrentHashMap<String, byte[]> images = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Long> savedAt = new ConcurrentHashMap<>();
}
