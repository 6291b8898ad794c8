// Stand-in for the component runtime's deferred provider handler.
package deferred;

import inject.ProviderInstance;

public interface ProviderComponent {
    void handle(ProviderInstance instance);
}
