// Stand-in for the component runtime's provided instance.
package inject;

public interface ProviderInstance {}
