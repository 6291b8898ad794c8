package app.core;

/** AppComponent2's second name for its session bundle: the same ten handles in the same order. */
public final class LegacySession extends SessionState {
    public LegacySession(ViewModelHandle a, DataLoaderHandle b, StateStoreHandle c, MenuHandle d, RulesHandle e, StreamHandle f,
            WizardHandle g, ConditionHandle h, BackoffHandle i, PrefetchHandle j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
