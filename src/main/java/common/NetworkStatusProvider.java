// The gateway SDK's network-status callback (app/tasks naming): the same role as INetworkDetails.
package common;

public interface NetworkStatusProvider extends com.cashfree.pg.core.api.network.request.INetworkDetails {
}
