/*
 * Wraps a new PreferencesFactory over the three inputs and the kind in a Twin.
 */
package app.core;

public final class PreferencesTwin extends Twin {
    public PreferencesTwin(Object a, Object b, Object c, int kind) { super(new PreferencesFactory(a, b, c, kind)); }
}
