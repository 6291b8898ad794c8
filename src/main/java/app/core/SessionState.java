/*
 * Holds each handle in a public final field, assigned once by the constructor from the matching
 * parameter; nothing is checked, so nulls pass straight through. The class is not final, so
 * subclasses can extend it.
 */
package app.core;

/** The ten session handles of AppComponent2, in its order. */
public class SessionState {
    public final ViewModelHandle viewModel;
    public final DataLoaderHandle dataLoader;
    /**
     * StateStoreHandle is what RetryPolicyFactory's make produces when its kind is 2.
     */
    public final StateStoreHandle stateStore;
    public final MenuHandle menu;
    /**
     * RulesHandle is the Product that RulesFactory's make always builds.
     */
    public final RulesHandle rules;
    public final StreamHandle stream;
    public final WizardHandle wizard;
    public final ConditionHandle condition;
    public final BackoffHandle backoff;
    public final PrefetchHandle prefetch;

    public SessionState(ViewModelHandle viewModel, DataLoaderHandle dataLoader, StateStoreHandle stateStore, MenuHandle menu,
            RulesHandle rules, StreamHandle stream, WizardHandle wizard, ConditionHandle condition, BackoffHandle backoff,
            PrefetchHandle prefetch) {
        this.viewModel = viewModel;
        this.dataLoader = dataLoader;
        this.stateStore = stateStore;
        this.menu = menu;
        this.rules = rules;
        this.stream = stream;
        this.wizard = wizard;
        this.condition = condition;
        this.backoff = backoff;
        this.prefetch = prefetch;
    }
}
