/*
 * Product made from a source factory and its parts, and also typed as qk0.
 */
package app.core;

public final class SourceHandle extends Product implements qk0 {
    public SourceHandle(Factory source, Object[] parts) { super(source, parts); }
}
