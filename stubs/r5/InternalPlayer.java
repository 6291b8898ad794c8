// Stand-in for the media library's internal player; e_2 marks its message senders.
package r5;

public class InternalPlayer {
    public interface e_2 {
    }
}
