// Stand-in for a provider holding one instance.
package player;

public final class Registry {
    public final Object instance;

    public Registry(Object instance) {
        this.instance = instance;
    }
}
