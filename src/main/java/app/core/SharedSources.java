package app.core;

public final class SharedSources {
    // The executor the app graph's listener entries run on.
    public static final ExecutorSource DEFAULT = new ExecutorSource(Runnable::run);
}
