/*
 * Factory over one input with kind fixed at -1; it inherits all behaviour.
 */
package app.core;

public final class NetworkConfigFactory extends Factory {
    public NetworkConfigFactory(Object a) { super(-1, a); }
}
