/*
 * Hands MapProviderBuilder the value 1 when constructed and wraps the collected entries in a
 * ProviderMap on build().
 */
package app.core;

/** Builds a ProviderMap. */
public final class ProviderMapBuilder extends MapProviderBuilder {
    ProviderMapBuilder() { super(1); }

    @Override
    public ProviderMap build() { return new ProviderMap(entries); }
}
