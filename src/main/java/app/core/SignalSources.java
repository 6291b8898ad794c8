package app.core;

/** Signal sources with no inputs; kind 2 is the locale's (LocaleInfo.SIGNAL_SOURCE). */
public final class SignalSources extends Factory {
    public static final SignalSources DEFAULT_SOURCE = new SignalSources(0);
    public static final SignalSources PRIVACY_CONSENT = new SignalSources(1);

    SignalSources(int kind) { super(kind); }
}
