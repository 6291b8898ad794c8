// Stand-in for a dependency provider: get() gives the provided object.
package proxy;

public interface ProxyApi {
    Object get();
}
