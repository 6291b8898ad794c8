// Stand-in for the media player's media source event listener.
package mediasource;

public interface MediaEventListener {
    void onPeriodEvent(int windowIndex, MediaSource.PeriodId periodId);

    void onLoadDataEvent(int windowIndex, MediaSource.PeriodId periodId, LoadData loadData);
}
