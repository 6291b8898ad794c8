package app.core;

public final class WizardHandle extends Product implements ek0 {
    public WizardHandle(Factory source, Object[] parts) { super(source, parts); }
}
