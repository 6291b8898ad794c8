// Stand-in for the app services core plugin's result callback of its no-argument call.
package firebasecore;

import channels.MessageReply;
import java.util.ArrayList;

public final class IdReply extends TaskReply {
    public IdReply(ArrayList list, MessageReply reply) {
        super(list, reply);
    }
}
