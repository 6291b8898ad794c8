// Stand-in for the engine-side reply of a deferred-component call.
package deferred;

public interface ProviderCallback {
    void reply(Object reply);
}
