package app.core;

/** A factory under the second graph's naming: it builds what its first-graph twin builds. */
public class Twin implements je2 {
    public final InstanceProvider twin;

    public Twin(InstanceProvider twin) { this.twin = twin; }

    @Override
    public Object get() { return twin.get(); }
}
