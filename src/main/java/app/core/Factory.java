package app.core;

import java.util.Collections;

/**
 * Base of the graph factories. A factory keeps its inputs and kind; get() builds a new product from
 * the inputs' current values (a provider input gives its get(), any other input is taken as is).
 * Caching is the wrapper's job. Subclasses override make where name, form and kind fix the
 * product's type, or where the factory sits in a collection list and must yield a Collection.
 * Any other kind's product holds its inputs.
 */
public class Factory implements ValueProvider, InstanceSource, ValueFactory {
    public final int kind;
    public final Object[] inputs;

    /** kind is -1 for a form without one. */
    public Factory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() { return make(values()); }

    protected final Object[] values() {
        Object[] v = inputs.clone();
        for (int i = 0; i < v.length; i++) if (v[i] instanceof InstanceProvider) v[i] = ((InstanceProvider) v[i]).get();
        return v;
    }

    /** True if this was built by the form with that many inputs and that kind (-1: a form without one). */
    protected final boolean is(int arity, int kind) { return inputs.length == arity && this.kind == kind; }

    protected Object make(Object[] v) { return new Product(this, v); }

    /** The product as the one entry of a collection, for a factory in a set's collection list. */
    protected final Object entries(Object[] v) { return Collections.singletonList(new Product(this, v)); }
}
