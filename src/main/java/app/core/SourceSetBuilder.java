/*
 * Gathers sources into two lists, singles and collections, and build() hands both lists to a new
 * SourceSet.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the single (addSource) and collection (addSources) contributions of a SourceSet. */
public final class SourceSetBuilder {
    private final List<Object> singles;
    private final List<Object> collections;

    /**
     * The ints only size the lists at the start; the lists grow past them as needed.
     */
    public SourceSetBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    public void addSource(InstanceSource source) { singles.add(source); }

    public void addSources(InstanceSource source) { collections.add(source); }

    /**
     * Each call builds a fresh SourceSet over the same two lists.
     */
    public SourceSet build() { return new SourceSet(singles, collections); }
}
