// The image cache's result callback: the cached image, or null on a miss.
package callbacks;

public interface ResultCallback {
    void onResult(byte[] result);
}
