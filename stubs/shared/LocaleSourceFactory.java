// Stands in for the shared library's merged factory; kind 2 yields the listener group over its set.
package shared;

import app.core.Factory;
import app.core.ProviderSet;

public final class LocaleSourceFactory extends Factory {
    public LocaleSourceFactory(int kind, ProviderSet set) { super(kind, set); }
}
