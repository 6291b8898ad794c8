package app.core;

/** The state and settings of a service graph; filled in by the app. */
public class StateModule {
    public Object settings;
}
