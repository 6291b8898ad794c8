/*
 * Collects values into a LinkedHashSet and hands out read-only copies of it.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds an unmodifiable Set, keeping the order of the adds. */
public final class FrozenSetBuilder {
    private final Set<Object> items;

    /**
     * The starting capacity is twice the expected count, with a floor of 2: capacity 3 gives 6,
     * and 0 gives 2.
     */
    public FrozenSetBuilder(int capacity) { items = new LinkedHashSet<>(Math.max(2 * capacity, 2)); }

    public void addAll(Collection<?> values) { items.addAll(values); }

    public void add(Object value) { items.add(value); }

    /**
     * Copies the items, so later adds do not show in a Set already built; a duplicate keeps its
     * first position.
     */
    public Set<Object> build() { return Collections.unmodifiableSet(new LinkedHashSet<>(items)); }
}
