// Stand-in for the media player's load event data.
package mediasource;

public final class LoadData {
}
