package app.core;

public final class BuilderSourceTwin extends Twin {
    public BuilderSourceTwin(gn0 host) { super(new BuilderSourceFactory(host)); }
}
