// Stand-in for the media player's media source: the id of one period.
package mediasource;

public interface MediaSource {
    final class PeriodId {
    }
}
