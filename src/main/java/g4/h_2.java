// The gateway SDK's network-status callback (short naming): the same role as INetworkDetails.
package g4;

public interface h_2 extends com.cashfree.pg.core.api.network.request.INetworkDetails {
}
