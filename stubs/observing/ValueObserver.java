// Stand-in for the lifecycle library's observer of a live value (called with each new value).
package observing;

public interface ValueObserver {
    void onChanged(Object value);
}
