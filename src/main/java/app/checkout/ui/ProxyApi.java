package app.checkout.ui;

/** Told when the user confirms leaving the checkout. */
public interface ProxyApi {
    void onExitConfirmed();
}
