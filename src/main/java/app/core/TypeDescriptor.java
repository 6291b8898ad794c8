package app.core;

/** Describes a type: its instance, whether it is ready, and its size. */
public interface TypeDescriptor {
    TypeInstance resolve();

    boolean isReady();

    int size();
}
