/*
 * Product built from a factory and its parts, also typed as NotifierStateListeners.
 */
package app.core;

public final class WizardHandle extends Product implements NotifierStateListeners {
    public WizardHandle(Factory source, Object[] parts) { super(source, parts); }
}
