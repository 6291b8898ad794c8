/*
 * One-input factory; make yields Metrics when is(1, 2) holds, otherwise Factory's own result.
 */
package app.core;

public final class MetricsFactory extends Factory {
    public MetricsFactory(Object a, int kind) { super(kind, a); }

    @Override
    protected Object make(Object[] v) { return is(1, 2) ? new Metrics(this, v) : super.make(v); }
}
