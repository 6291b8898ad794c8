package app.core;

/** The host objects of a service graph; filled in by the app. */
public class HostModule {
    public Object gateway;
}
