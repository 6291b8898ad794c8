// The gateway SDK's network checker; its listener type adds no method of its own.
package net;

public final class NetworkChecker {
    public interface Listener {}
}
