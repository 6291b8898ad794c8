/*
 * Factory over one set input whose make() always wraps its parts in a new WizardHandle.
 */
package app.core;

public final class WizardFlowFactory extends Factory {
    public WizardFlowFactory(Object set, int kind) { super(kind, set); }

    @Override
    protected Object make(Object[] v) { return new WizardHandle(this, v); }
}
