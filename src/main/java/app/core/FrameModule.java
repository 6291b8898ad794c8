package app.core;

/** A module of a service graph, built from its ApiModule. */
public final class FrameModule {
    public final ApiModule source;

    public FrameModule(ApiModule source) { this.source = source; }
}
