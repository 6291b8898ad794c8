// Stand-in for the media player's state holder: playback state and the current media details.
package player;

public final class ViewHolder {

    public static final class Details {
        public Object value;
    }

    public int state;
    public final Details details = new Details();
}
