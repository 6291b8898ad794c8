// The gateway SDK's network-status callback (app/tasks naming).
package common;

public interface NetworkStatusProvider {
    boolean isNetworkConnected();
}
