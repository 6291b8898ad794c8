package app.core;

public final class rj0 extends Twin {
    public rj0(int kind, Object a) { super(new RulesFactory(kind, a)); }
}
