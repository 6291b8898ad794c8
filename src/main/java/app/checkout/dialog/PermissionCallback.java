package app.checkout.dialog;

/** Callbacks of a permission request: Listener marks a holder of them, Request.Listener takes a failed request. */
public final class PermissionCallback {

    public interface Listener {}

    public static final class Request {
        public interface Listener {
            void j(Exception e);
        }
    }
}
