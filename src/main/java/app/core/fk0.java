package app.core;

public final class fk0 extends Twin {
    public fk0(Object a, int kind) { super(new WizardFlowFactory(a, kind)); }
}
