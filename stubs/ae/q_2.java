// Stand-in for the engine plugin library's registrar; b_2 marks an object it keeps for a plugin.
package ae;

public final class q_2 {
    public interface b_2 {
    }
}
