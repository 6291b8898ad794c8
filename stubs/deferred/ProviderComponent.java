// Stand-in for the component runtime's deferred provider handler.
package deferred;

public interface ProviderComponent {}
