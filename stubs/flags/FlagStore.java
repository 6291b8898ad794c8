// Stands in for the app-services library's flag store.
package flags;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final FlagReader reader = new FlagReader();
}
