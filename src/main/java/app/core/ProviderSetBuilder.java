package app.core;

/** SetProviderBuilder under the component graphs' naming: builds a ProviderSet. */
public class ProviderSetBuilder extends SetProviderBuilder {
    public ProviderSetBuilder(int singles, int collections) { super(singles, collections); }
    @Override
    public ProviderSet build() { return new ProviderSet(singles, collections); }
}
