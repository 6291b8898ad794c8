package app.core;

/** ProviderSetBuilder under the second naming: b adds a single provider, a a collection provider. */
public final class fa0 extends ProviderSetBuilder {
    public fa0(int singles, int collections) { super(singles, collections); }

    public void b(je2 provider) { addProvider(provider); }

    public void a(je2 provider) { addCollectionProvider(provider); }

    public he2 c() { return new he2(singles, collections); }
}
