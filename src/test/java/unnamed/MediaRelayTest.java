package unnamed;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.*;
import android.os.*;
import android.view.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaRelayTest {
    final VideoPlayerImpl player = new VideoPlayerImpl();
    final List<Object> got = new ArrayList<>();
    final AudioSink sink = new AudioSink();
    final AudioTrackCallback track = new AudioTrackCallback();
    final AudioRenderer renderer = new AudioRenderer();

    // 44.1 kHz stereo 16-bit track, 4-byte frames, 17640-byte buffer, fed 60 ms ago.
    public MediaRelayTest() {
        track.sink = sink;
        sink.currentTrackCallback = track;
        sink.listener = new AudioSinkListener();
        sink.listener.renderer = renderer;
        renderer.eventDispatcher = new AudioEventDispatcher();
        renderer.eventDispatcher.handler = new Handler(Looper.getMainLooper()) {
            public boolean sendMessageAtTime(Message m, long t) {
                return got.add(m.getCallback());
            }
        };
        sink.configuration = new AudioSinkConfiguration();
        sink.configuration.outputPcmFrameSize = 4;
        sink.configuration.bufferConfig = new AudioBufferConfig();
        ((AudioBufferConfig) sink.configuration.bufferConfig).sizeBytes = 17640;
        sink.audioTrackHolder = new AudioTrackHolder();
        sink.audioTrackHolder.audioTrack = new AudioTrack(3, 44100, 12, 2, 17640, 1);
        sink.lastFeedElapsedRealtimeMs = SystemClock.elapsedRealtime() - 60;
    }

    void relay(Object argument, int kind) {
        new DispatchRunnable(new RendererEventRelay(new PlayerComponent(player)), argument, (byte) kind).run();
    }

    void invoke(int kind, Object event) {
        new TypeDispatcher((byte) kind).invoke(event);
    }

    static SurfaceHolder holder(Surface surface) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (p, m, a) -> surface);
    }

    static NetworkIoException from(IOException e) {
        return NetworkIoException.fromIOException(e, 7);
    }

    static void assertCodes(int errorCode, int subCode, NetworkIoException e) {
        assertEquals(List.of(errorCode, subCode), List.of(e.errorCode, (int) e.subCode));
    }

    @Test
    public void rendererEventsReachPlayer() {
        Object payload = new RendererPayload(), size = new VideoDimensions(), format = new TrackFormat();
        MediaPeriodKey playing = player.analytics.periodQueue.playingPeriod = new MediaPeriodKey();
        player.videoListenerHub.listeners.add(got::add);
        player.listeners.listeners.add((ValueCallback) got::add);
        player.analytics.listeners.add((ValueCallback) event -> got.add(player.videoFormat));
        relay(payload, 5);
        relay(size, 6);
        relay(format, 7);
        relay(new DecoderStats(), 8);
        assertEquals(List.of(payload, size, format, format), got);
        assertSame(size, player.videoSize);
        assertEquals(Set.of(25), player.listeners.sentEvents);
        assertNull(player.videoFormat);
        assertNull(player.analytics.eventTimes.get(1017).period);
        assertSame(playing, player.analytics.eventTimes.get(1020).period);
    }

    @Test
    public void wakeLockIsReleasedOnItsThread() throws Exception {
        var lock = RuntimeEnvironment.getApplication()
                .getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        TaggedHandler holder = new TaggedHandler(lock, null, (byte) 0);
        AtomicBoolean flag = new AtomicBoolean();
        new DispatchRunnable(holder, flag, (byte) 13).run();
        assertTrue(lock.isHeld());
        flag.set(true);
        new DispatchRunnable(new WakeLockController(holder), flag, (byte) 12).run();
        for (int i = 0; i < 500 && lock.isHeld(); i++) Thread.sleep(10);
        assertFalse(lock.isHeld());
    }

    @Test
    public void videoOutputFollowsItsSurface() {
        SurfaceCallback callback = new SurfaceCallback(player, (byte) 1);
        Surface surface = new Surface(new SurfaceTexture(0)), released = new Surface(new SurfaceTexture(1));
        released.release();
        SurfaceHolder h = holder(surface), old = holder(released);
        callback.surfaceCreated(old);
        assertNull(player.currentSurface);
        callback.surfaceCreated(h);
        callback.surfaceDestroyed(old);
        assertEquals(List.of(surface, 0L), List.of(player.currentSurface, player.positionMs));
        callback.surfaceDestroyed(h);
        assertNull(player.currentSurface);
        assertEquals(List.of(0, 0), List.of(player.surfaceWidth, player.surfaceHeight));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        player.index = 3;
        callback.surfaceCreated(h);
        assertEquals(List.of(3, 1L), List.of(player.index, player.positionMs));
        player.busy = true;
        player.positionMs = 0;
        callback.surfaceCreated(h);
        assertEquals(0, player.positionMs);
    }

    @Test
    public void audioUnderrunAndRelease() {
        AudioSink.pendingReleaseCount.set(2);
        invoke(14, track);
        invoke(15, track);
        AudioRendererEvent event = (AudioRendererEvent) got.get(0);
        assertEquals(List.of(17640, 100L, 60L, 3), List.of(event.bufferSize, event.bufferMs, event.sinceLastFeedMs,
                (int) ((AudioRendererEvent) got.get(1)).kind));
        sink.configuration.outputPcmFrameSize = -1;
        invoke(14, track);
        assertEquals(-9223372036854775807L, ((AudioRendererEvent) got.get(2)).bufferMs);
        sink.currentTrackCallback = new AudioTrackCallback();
        invoke(14, track);
        sink.currentTrackCallback = track;
        sink.listener = null;
        invoke(14, track);
        invoke(15, track);
        assertEquals(List.of(3, 0), List.of(got.size(), AudioSink.pendingReleaseCount.get()));
    }

    @Test
    public void audioWakeFlagAndState() {
        renderer.wakeupListener = () -> got.add("wake");
        invoke(16, track);
        sink.O = true;
        invoke(16, track);
        sink.currentTrackCallback = new AudioTrackCallback();
        invoke(16, track);
        invoke(17, track);
        assertEquals(List.of("wake"), got);
        assertFalse(sink.N);
        sink.currentTrackCallback = track;
        invoke(17, track);
        assertTrue(sink.N);
        AudioSinkCallback other = new AudioSinkCallback();
        other.sink = sink;
        invoke(0, other);
        renderer.state = new RendererState();
        assertThrows(NullPointerException.class, () -> invoke(0, other));
    }

    @Test
    public void networkErrorCodes() {
        assertCodes(2002, 7, from(new SocketTimeoutException()));
        assertCodes(1004, 7, from(new InterruptedIOException()));
        assertCodes(2001, 7, from(new IOException()));
        assertCodes(2001, 7, from(new IOException("reset")));
        var e = from(new IOException("CLEARTEXT to h NOT PERMITTED"));
        assertTrue(e instanceof CleartextBlockedException);
        assertCodes(2007, 1, e);
        assertTrue(e.getMessage().startsWith("Cleartext HTTP traffic not permitted."));
        assertCodes(2001, 1, new NetworkIoException("m", 2000));
        assertCodes(2000, 2, new NetworkIoException(null, 2000, 2));
        assertCodes(2001, 1, new NetworkIoException(null, 2000, 1));
        assertCodes(5, 44, new NetworkIoException(null, 5, 300));
        assertCodes(2008, 1, new NetworkIoException());
    }
}
