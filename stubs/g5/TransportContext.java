// Stand-in for the transport runtime's context (the backend and priority events go to).
package g5;

public final class TransportContext {
}
