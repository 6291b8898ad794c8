package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the single (addSource) and collection (addSources) contributions of a SourceSet. */
public final class SourceSetBuilder {
    private final List<Object> singles;
    private final List<Object> collections;

    public SourceSetBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public SourceSetBuilder addSource(InstanceSource source) { singles.add(source); return this; }

    public SourceSetBuilder addSources(InstanceSource source) { collections.add(source); return this; }

    public SourceSet build() { return new SourceSet(singles, collections); }
}
