// Stands in for the app services' client factory.
package factories;

import app.core.Factory;

public final class ClientFactory extends Factory {
    public ClientFactory(int kind, Object entries) { super(kind, entries); }
}
