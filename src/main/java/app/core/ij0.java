package app.core;

public final class ij0 extends Twin {
    public ij0(he2 set) { super(new CollectorFactory(set)); }
}
