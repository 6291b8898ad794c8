// Stand-in for the media library's analytics listener; its events default to doing nothing.
package s5;

public interface b_2 {
    /** The player was released. */
    default void Y() {
    }

    /** A seek started. */
    default void c0() {
    }
}
