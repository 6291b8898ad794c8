// Stand-in for the media player's event constants.
package player;

public class ViewConstants {
    public static int EVENT_FLAG;
}
