// Stand-in for the media library's media source and its period id.
package t6;

public class r_2 {
    public static class b_2 {
        public final Object periodUid;

        public b_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
