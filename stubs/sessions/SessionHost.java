// Stand-in for the app services' session host; Callback is the role its listeners take (no method of its own).
package sessions;

public final class SessionHost {
    public interface Callback {
    }
}
