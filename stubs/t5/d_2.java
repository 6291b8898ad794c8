// Stand-in for the media library's audio attributes.
package t5;

public final class d_2 {
}
