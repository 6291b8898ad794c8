package app.core;

public final class an0 extends Twin {
    public an0(Object a) { super(new ConditionCheckerFactory(a)); }
}
