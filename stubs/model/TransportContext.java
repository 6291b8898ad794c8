// Stand-in for the transport runtime's context: the backend an event goes to, its priority and optional extras.
package model;

public final class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() { return backendName; }

    public Priority getPriority() { return priority; }

    public byte[] getExtras() { return extras; }
}
