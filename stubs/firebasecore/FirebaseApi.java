// Stand-in for the app services core plugin's generated channel API (app/tasks naming): the host and the options message.
package firebasecore;

import java.util.Arrays;
import java.util.List;

public final class FirebaseApi {

    public interface Handle {}

    /** App options; on the wire the list [apiKey, appId, messagingSenderId, projectId]. */
    public static final class Options {
        public final String apiKey;
        public final String appId;
        public final String messagingSenderId;
        public final String projectId;

        public Options(String apiKey, String appId, String messagingSenderId, String projectId) {
            this.apiKey = apiKey;
            this.appId = appId;
            this.messagingSenderId = messagingSenderId;
            this.projectId = projectId;
        }

        public static Options fromList(List<?> list) {
            return new Options((String) list.get(0), (String) list.get(1), (String) list.get(2), (String) list.get(3));
        }

        public List<Object> toList() {
            return Arrays.asList(apiKey, appId, messagingSenderId, projectId);
        }
    }
}
