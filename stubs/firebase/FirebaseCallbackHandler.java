// Stand-in for the app services core plugin's result callback (web view bridge naming).
package firebase;

import java.util.ArrayList;
import messages.MessageReply;
import webview.WebViewMessages;

public final class FirebaseCallbackHandler implements FirebaseApi.ResultCallback {
    public final ArrayList list;
    public final MessageReply reply;

    public FirebaseCallbackHandler(ArrayList list, MessageReply reply) {
        this.list = list;
        this.reply = reply;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void success(Object value) {
        list.add(0, value);
        reply.reply(list);
    }

    @Override
    public void error(Throwable e) {
        reply.reply(WebViewMessages.wrapError(e));
    }
}
