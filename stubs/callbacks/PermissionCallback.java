// Stand-in for the push plugin's permission callback: reports authorizationStatus 1 (granted) or 0 (denied).
package callbacks;

import java.util.Map;
import tasks.TaskCompletionSource;

public final class PermissionCallback {
    public final Map map;
    public final TaskCompletionSource completion;

    public PermissionCallback(Map map, TaskCompletionSource completion) {
        this.map = map;
        this.completion = completion;
    }

    @SuppressWarnings("unchecked")
    public void onResult(int status) {
        map.put("authorizationStatus", status);
        completion.setResult(map);
    }
}
