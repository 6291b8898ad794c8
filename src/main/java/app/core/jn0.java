package app.core;

public final class jn0 extends Twin {
    public jn0(gn0 host) { super(new BuilderSourceFactory(host)); }
}
