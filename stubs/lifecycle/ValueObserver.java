// Stand-in for the lifecycle library's observer of a live value (gateway bridge naming): called with each new value.
package lifecycle;

public interface ValueObserver {
    void e(Object value);
}
