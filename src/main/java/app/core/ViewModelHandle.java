/*
 * Product built from a factory and its parts, also typed as MainListeners.
 */
package app.core;

public final class ViewModelHandle extends Product implements MainListeners {
    public ViewModelHandle(Factory source, Object[] parts) { super(source, parts); }
}
