// Stands in for the ad library's clock source holder.
package clock;

import app.core.Factory;

public final class ClockSources extends Factory {
    public static final ClockSources DEFAULT = new ClockSources();

    private ClockSources() { super(-1); }
}
