// Stand-in for the transport runtime's context: a backend name and a priority.
package g5;

public final class s_2 {
    public final String backendName;
    public final int priority;

    public s_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
