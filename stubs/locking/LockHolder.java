// Stands in for the app services' lock holder: a count starting at the given value.
package locking;

public final class LockHolder {
    public int count;

    public LockHolder(int count) { this.count = count; }
}
