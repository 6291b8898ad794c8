// Stand-in for the media library's media source and its period id.
package t6;

public class MediaSource {
    public static class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
