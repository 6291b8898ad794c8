// Stand-in for the bound service and its client: connects on the looper and answers each request with its payload.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ServiceClient {
    public interface Callbacks {
        void onConnected();
    }

    private final Handler handler;
    private final Callbacks callbacks;

    public ServiceClient(Context context, Looper looper, Callbacks callbacks, Callbacks failures) {
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
    }

    public void connect() { handler.post(callbacks::onConnected); }

    public Object send(ServiceRequest request) { return request.payload; }

    public void disconnect() {}
}
