package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaRelayTest {
    final VideoPlayerImpl player = new VideoPlayerImpl();
    final AnalyticsCollector analytics = player.analytics;
    final SurfaceCallback callback = new SurfaceCallback(player, (byte) 1);
    final List<Object> got = new ArrayList<>();

    DispatchRunnable relay(Object argument, int kind) {
        return new DispatchRunnable(new RendererEventRelay(new PlayerComponent(player)), argument, (byte) kind);
    }

    static SurfaceHolder holder(Surface surface) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> surface);
    }

    @Test
    public void renderedPayloadReachesVideoListeners() {
        player.videoListenerHub.listeners.add(got::add);
        RendererPayload payload = new RendererPayload();
        new Handler(Looper.getMainLooper()).post(relay(payload, 5));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(payload), got);
    }

    @Test
    public void videoSizeIsStoredAndSentAsEvent25() {
        player.listeners.listeners.add((ValueCallback) got::add);
        VideoDimensions size = new VideoDimensions();
        relay(size, 6).run();
        assertSame(size, player.videoSize);
        assertEquals(Set.of(25), player.listeners.sentEvents);
        assertEquals(List.of(size), got);
    }

    @Test
    public void videoFormatIsReportedAtReadingPeriod() {
        analytics.listeners.add((ValueCallback) got::add);
        analytics.periodQueue.readingPeriod = new MediaPeriodKey();
        TrackFormat format = new TrackFormat();
        relay(format, 7).run();
        assertSame(format, player.videoFormat);
        assertSame(analytics.periodQueue.readingPeriod, analytics.eventTimes.get(1017).period);
        assertEquals(24, ((AnalyticsEvent) got.get(0)).kind);
    }

    @Test
    public void decoderCountersAreSentBeforeFormatIsCleared() {
        player.videoFormat = new TrackFormat();
        analytics.listeners.add((ValueCallback) event -> got.add(player.videoFormat));
        analytics.periodQueue.playingPeriod = new MediaPeriodKey();
        relay(new DecoderStats(), 8).run();
        assertSame(analytics.periodQueue.playingPeriod, analytics.eventTimes.get(1020).period);
        assertNotNull(got.get(0));
        assertNull(player.videoFormat);
        assertThrows(NullPointerException.class, relay(null, 8)::run);
    }

    @Test
    public void wakeLockIsReleasedOnItsOwnThreadOnlyWhenAsked() throws Exception {
        PowerManager.WakeLock lock = RuntimeEnvironment.getApplication()
                .getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        TaggedHandler holder = new TaggedHandler(lock, null, (byte) 0);
        AtomicBoolean flag = new AtomicBoolean();
        DispatchRunnable release = new DispatchRunnable(new WakeLockController(holder), flag, (byte) 12);
        release.run();
        new DispatchRunnable(holder, flag, (byte) 13).run();
        assertTrue(lock.isHeld());
        flag.set(true);
        release.run();
        for (int i = 0; i < 500 && lock.isHeld(); i++) Thread.sleep(10);
        assertFalse(lock.isHeld());
        holder.payload = null;
        new DispatchRunnable(holder, flag, (byte) 13).run();
    }

    @Test
    public void videoOutputFollowsOnlyItsOwnValidSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        Surface released = new Surface(new SurfaceTexture(1));
        released.release();
        callback.surfaceCreated(holder(released));
        assertNull(player.currentSurface);
        callback.surfaceCreated(holder(surface));
        callback.surfaceChanged(holder(surface), 0, 640, 480);
        callback.surfaceDestroyed(holder(released));
        assertEquals(List.of(surface, -1), List.of(player.currentSurface, player.surfaceWidth));
        callback.surfaceDestroyed(holder(surface));
        assertNull(player.currentSurface);
        assertEquals(List.of(0, 0), List.of(player.surfaceWidth, player.surfaceHeight));
    }

    long createdOnApi28(boolean busy, long positionMs) {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        player.busy = busy;
        player.positionMs = positionMs;
        try {
            callback.surfaceCreated(holder(new Surface(new SurfaceTexture(0))));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        return player.positionMs;
    }

    @Test
    public void api28ReseeksUnlessBusyWithZeroSentAsOne() {
        player.index = 3;
        assertEquals(1, createdOnApi28(false, 0));
        assertEquals(3, player.index);
        assertEquals(5000, createdOnApi28(false, 5000));
        assertEquals(0, createdOnApi28(true, 0));
    }
}
