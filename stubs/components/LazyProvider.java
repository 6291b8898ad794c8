// Stand-in for the component runtime's deferred provider: EMPTY until provided once.
package components;

import deferred.ProviderComponent;

public final class LazyProvider {
    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public ProviderComponent handler;
}
