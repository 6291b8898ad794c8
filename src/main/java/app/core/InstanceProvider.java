package app.core;

/** The one provider contract every graph shares; the graphs' own provider names extend it. */
public interface InstanceProvider {
    Object get();

    /** A provider of a given instance, which must not be null. */
    static InstanceProvider of(Object instance) {
        if (instance == null) throw new NullPointerException("instance");
        return CachedProvider.known(instance);
    }

    /** A provider of a given instance, or of null. */
    static InstanceProvider ofNullable(Object instance) { return CachedProvider.known(instance); }
}
