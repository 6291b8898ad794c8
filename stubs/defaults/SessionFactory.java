// Stands in for the app services' default session factory.
package defaults;

import app.core.Factory;

public final class SessionFactory extends Factory {
    public static final SessionFactory INSTANCE = new SessionFactory();

    private SessionFactory() { super(-1); }
}
