// The gateway SDK's stored exception record.
package records;

/**
 * All five fields are final and set only in the constructor, which checks nothing, so null strings
 * pass straight through.
 */
public final class ExceptionRecord {
    public final String id;
    public final String values;
    public final String level;
    public final String culprit;
    public final long timestamp;

    public ExceptionRecord(String id, String values, String level, String culprit, long timestamp) {
        this.id = id;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }
}
