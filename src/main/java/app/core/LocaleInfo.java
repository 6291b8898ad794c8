package app.core;

public class LocaleInfo {
    // The only executor of the ad graph; a direct one keeps runs in order.
    public static final ExecutorSource EXECUTOR = new ExecutorSource(Runnable::run);
    public static final SignalSources SIGNAL_SOURCE = new SignalSources(2);
}
