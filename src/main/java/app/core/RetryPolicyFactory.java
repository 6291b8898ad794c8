/*
 * Its make chooses by kind: 2 gives a StateStoreHandle, 3 gives ConfigRequestListeners, 4 gives
 * entries(v), and any other kind defers to Factory's make.
 */
package app.core;

public final class RetryPolicyFactory extends Factory {
    public RetryPolicyFactory(int kind, Object a) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return kind == 2 ? new StateStoreHandle(this, v) : kind == 3 ? new ConfigRequestListeners(this, v) : kind == 4 ? entries(v) : super.make(v); }
}
