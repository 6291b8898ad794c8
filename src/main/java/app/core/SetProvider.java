package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a new unmodifiable Set on each get(): the value of every single provider, then every
 * element of every collection provider's value, in insertion order.
 */
public class SetProvider implements ValueProvider, InstanceSource, ValueFactory {
    public final List singles;
    public final List collections;

    public SetProvider(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    public static SetProviderBuilder builder(int singles, int collections) { return new SetProviderBuilder(singles, collections); }

    @Override
    public Object get() {
        Set<Object> set = new LinkedHashSet<>();
        for (Object p : singles) set.add(((InstanceProvider) p).get());
        for (Object p : collections) set.addAll((Collection<?>) ((InstanceProvider) p).get());
        return Collections.unmodifiableSet(set);
    }
}
