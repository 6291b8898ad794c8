/*
 * Factory over one input with kind fixed at -1; nothing is overridden.
 */
package app.core;

public final class NetworkSettingsFactory extends Factory {
    public NetworkSettingsFactory(Object a) { super(-1, a); }
}
