// Stand-in for the image cache's result callback.
package callbacks;

public interface ResultCallback {
    void onResult(byte[] result);
}
