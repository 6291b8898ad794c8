// Stand-in for an image loader's default configuration.
package setup;

public final class DefaultConfig {}
