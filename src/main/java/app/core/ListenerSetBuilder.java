package app.core;

import java.util.Collection;

/** Collects listener entries in order; build() freezes them into a ListenerSet. The size only sizes it. */
public class ListenerSetBuilder {
    final FrozenSetBuilder items;

    public ListenerSetBuilder(int size) { items = new FrozenSetBuilder(size); }

    public void addAll(Collection entries) { items.addAll(entries); }

    public void add(Object entry) { items.add(entry); }

    public ListenerSet build() { return new ListenerSet(items.build()); }
}
