package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the single and collection providers of a SetProvider; the counts only size the lists. */
public class SetProviderBuilder {
    final List<Object> singles;
    final List<Object> collections;

    SetProviderBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public void addProvider(InstanceProvider provider) { singles.add(provider); }

    public void addCollectionProvider(InstanceProvider provider) { collections.add(provider); }

    public SetProvider build() { return new SetProvider(singles, collections); }
}
