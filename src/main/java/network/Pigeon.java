// The gateway SDK's network-status callback (generated channel naming).
package network;

public interface Pigeon {
    boolean isNetworkConnected();
}
