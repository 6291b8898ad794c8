package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the single and collection providers of a ProviderSet; the counts only size the lists. */
public class ProviderSetBuilder {
    final List<Object> singles;
    final List<Object> collections;

    public ProviderSetBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public ProviderSetBuilder addProvider(InstanceProvider provider) { singles.add(provider); return this; }

    public ProviderSetBuilder addCollectionProvider(InstanceProvider provider) { collections.add(provider); return this; }

    public ProviderSet build() { return new ProviderSet(singles, collections); }
}
