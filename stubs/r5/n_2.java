// Stand-in for the media library's playback exception.
package r5;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
