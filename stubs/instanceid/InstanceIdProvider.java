// Stand-in for the push messaging client's instance id provider.
package instanceid;

import tasks.Task;

public interface InstanceIdProvider {
    Task getTokenTask();
}
