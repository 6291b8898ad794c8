// Stand-in for the engine messaging plugin's token reply: the map {"token": ...} the engine side reads.
package messagingplugin;

import java.util.HashMap;

public final class TokenResult extends HashMap<String, Object> {
    public TokenResult(String token) {
        put("token", token);
    }
}
