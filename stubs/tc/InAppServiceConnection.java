// Stand-in for the push service's in-app service connection: a bound request's task completes when the service has
// handled its intent.
package tc;

import android.content.Intent;
import app.bridge.ChannelDispatcher;

public final class InAppServiceConnection {

    public static final class BindRequest {
        public final u9.TaskCompletionSource taskSource = new u9.TaskCompletionSource();
    }

    public final j0_2 service;

    public InAppServiceConnection(j0_2 service) {
        this.service = service;
    }

    public u9.Task send(Intent intent) {
        BindRequest request = new BindRequest();
        service.handleIntent(intent).addCompletionListener(new ChannelDispatcher(0, request));
        return request.taskSource.task;
    }
}
