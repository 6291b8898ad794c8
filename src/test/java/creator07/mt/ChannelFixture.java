package creator07.mt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;

/** MainActivity with its plugins attached; send puts a message on a channel and waits for the reply. */
public final class ChannelFixture {

    public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    public Object send(String channel, Object message) throws InterruptedException {
        AtomicReference<Object> reply = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        activity.messenger.send(channel, message, r -> {
            reply.set(r);
            done.countDown();
        });
        for (int i = 0; i < 300 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("no reply on " + channel, 0, done.getCount());
        return reply.get();
    }

    @SuppressWarnings("unchecked")
    public <T> T plugin(Class<T> type) {
        return (T) activity.plugins.get(type);
    }

    /** The codec hands arguments over as ArrayLists. */
    public static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A reply list: [result] on success, [code, message, details] on error. */
    public static boolean isError(Object reply) {
        return ((java.util.List<?>) reply).size() == 3;
    }
}
