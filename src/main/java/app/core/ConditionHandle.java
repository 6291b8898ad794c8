/*
 * Product made by ConditionCheckerFactory; it also implements DependencyListeners.
 */
package app.core;

public final class ConditionHandle extends Product implements DependencyListeners {
    public ConditionHandle(Factory source, Object[] parts) { super(source, parts); }
}
