// Stand-in for the transport runtime's storage metrics window: from the stored start time to the given end time.
package metrics;

public final class StorageStats {
    public final long startMs;
    public final long endMs;

    public StorageStats(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
