// The gateway SDK's network-status callback (generated channel naming): the same role as INetworkDetails.
package network;

public interface Pigeon extends com.cashfree.pg.core.api.network.request.INetworkDetails {
}
