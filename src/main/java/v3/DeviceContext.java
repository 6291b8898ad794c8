// The gateway SDK's device context (the "device" part of device info).
package v3;

import android.os.Build;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceContext {
    private final String sessionId;

    public DeviceContext(String sessionId) { this.sessionId = sessionId; }

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                .put("session_id", sessionId).put("type", "device");
    }
}
