/*
 * Two-input factory whose constructor fixes the kind at -1.
 */
package app.core;

public final class CacheSettingsFactory extends Factory {
    public CacheSettingsFactory(Object a, Object b) { super(-1, a, b); }
}
