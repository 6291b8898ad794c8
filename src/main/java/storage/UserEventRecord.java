// The gateway SDK's stored user event record.
package storage;

/**
 * Every field is final and set only by the constructor, which stores its arguments unchecked, so
 * nulls pass through and timestamp is kept exactly as given.
 */
public final class UserEventRecord {
    public final String id;
    public final String name;
    public final String networkType;
    public final String freeRam;
    public final String extraParams;
    public final long timestamp;

    public UserEventRecord(String id, String name, String networkType, String freeRam, String extraParams, long timestamp) {
        this.id = id;
        this.name = name;
        this.networkType = networkType;
        this.freeRam = freeRam;
        this.extraParams = extraParams;
        this.timestamp = timestamp;
    }
}
