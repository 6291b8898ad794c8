// Stand-in for the media player's audio sink: the shared state of its background AudioTrack releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
