package app.checkout.base;

/** A payment-mode section of the checkout screen, which the host can open or ask about. */
public abstract class PaymentModeBase {

    // The style argument is the same for every section and never read.
    public PaymentModeBase(int style) {
    }

    public void select() {
    }

    public boolean isSelected() {
        return false;
    }
}
