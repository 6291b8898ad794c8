// The gateway SDK's image write: an image and its save time into the store.
package imagestore;

public final class SaveImageTask implements Runnable {
    public final ImageStore store;
    public final String url;
    public final byte[] image;
    public final long time;

    public SaveImageTask(ImageStore store, String url, byte[] image, long time) {
        this.store = store;
        this.url = url;
        this.image = image;
        this.time = time;
    }

    @Override
    public void run() {
        store.images.put(url, image);
        store.savedAt.put(url, time);
    }
}
