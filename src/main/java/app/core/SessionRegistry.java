/*
 * Keeps sessions by id in a ConcurrentHashMap; lookup returns null for an unknown id and throws
 * NullPointerException for a null id.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public final Sessions sessions = new Sessions();

    /** Sessions by id. */
    public static final class Sessions {
        public final Map<String, Object> byId = new ConcurrentHashMap<>();

        public Object lookup(String id) { return byId.get(id); }
    }
}
