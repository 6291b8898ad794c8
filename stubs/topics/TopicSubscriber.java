// Stand-in for the push client's topics subscriber: the device's topic set (a server would be told; here it is kept).
package topics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicSubscriber {
    public final Set<String> topics = new LinkedHashSet<>();
}
