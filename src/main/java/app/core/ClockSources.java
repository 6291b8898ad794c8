package app.core;

import java.time.Clock;

public final class ClockSources {
    private ClockSources() {}

    /** The system clock, shared by every listener entry of AppComponent2 and AppComponent3 (lz0.H). */
    public static final ClockSource SYSTEM = Clock::systemUTC;
}
