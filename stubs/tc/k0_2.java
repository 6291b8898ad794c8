// Stand-in for the push service's in-app service connection: a bound request's task completes when the service has
// handled its intent.
package tc;

import android.content.Intent;
import app.bridge.ChannelDispatcher;

public final class k0_2 {

    public static final class a_2 {
        public final u9.j_2 b = new u9.j_2();
    }

    public final j0_2 service;

    public k0_2(j0_2 service) {
        this.service = service;
    }

    public u9.i_2 a(Intent intent) {
        a_2 request = new a_2();
        service.b(intent).a(new ChannelDispatcher(0, request));
        return request.b.a;
    }
}
