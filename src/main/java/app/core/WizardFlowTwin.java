/*
 * Twin wrapping a new WizardFlowFactory, so its get() returns a WizardHandle.
 */
package app.core;

public final class WizardFlowTwin extends Twin {
    public WizardFlowTwin(Object a, int kind) { super(new WizardFlowFactory(a, kind)); }
}
