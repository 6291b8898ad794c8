// Stands in for the app-services library's clock provider.
package defaults;

import java.time.Clock;

public final class ClockFactory implements app.core.ValueFactory {
    public static final ClockFactory INSTANCE = new ClockFactory();

    @Override
    public Object get() { return Clock.systemUTC(); }
}
