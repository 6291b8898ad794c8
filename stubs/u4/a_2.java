// Stand-in for the media library's bundle support; b_2 marks an object that can be handed across it.
package u4;

public final class a_2 {
    public interface b_2 {
    }
}
