// Stand-in for the transport runtime's priority-to-number mapping (the number stored in transport_contexts).
package scheduling;

import model.Priority;

public final class PriorityMapping {
    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
