// Stand-in for the app services core plugin's result callback (app/tasks naming): success [value], failure the error list.
package firebasecore;

import channels.MessageReply;
import java.util.ArrayList;
import webview.WebViewMessages;

public class TaskReply {
    public final ArrayList list;
    public final MessageReply reply;

    public TaskReply(ArrayList list, MessageReply reply) {
        this.list = list;
        this.reply = reply;
    }

    @SuppressWarnings("unchecked")
    public void success(Object value) {
        list.add(0, value);
        reply.send(list);
    }

    public void error(Throwable e) {
        reply.send(WebViewMessages.wrapError(e));
    }
}
