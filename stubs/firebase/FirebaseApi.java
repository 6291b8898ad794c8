// Stand-in for the app services core plugin's generated channel API (web view bridge naming).
package firebase;

public final class FirebaseApi {

    public interface Host {}

    public interface ResultCallback {
        void success(Object result);

        void error(Throwable error);
    }
}
