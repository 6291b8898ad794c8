/*
 * A ProviderRegistry built from an AppComponentConfig that adds nothing of its own.
 */
package app.core;

public final class kg0 extends ProviderRegistry {
    public kg0(AppComponentConfig config) { super(config); }
}
