// Stand-in for the engine's method channel (short naming); d_2 marks its method-call handler.
package be;

public final class l_2 {
    public interface d_2 {
    }
}
