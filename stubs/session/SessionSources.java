// Stands in for the ad library's session source holder.
package session;

import app.core.Factory;

public final class SessionSources extends Factory {
    public static final SessionSources SIGNALS = new SessionSources(0);
    public static final SessionSources SESSION = new SessionSources(1);

    private SessionSources(int kind) { super(kind); }
}
