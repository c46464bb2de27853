package unnamed;

import static org.junit.Assert.*;

import android.media.*;
import android.os.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTrackCallbackTest {
    final List<Runnable> posted = new ArrayList<>();
    final x10 sink = new x10();
    final t10 track = new t10();
    final bg1 renderer = new bg1();

    // 44.1 kHz, 4-byte frames, a 17640-byte buffer, last fed 60 ms ago.
    public AudioTrackCallbackTest() {
        track.a = sink;
        sink.j = track;
        sink.n = new f43();
        sink.n.r = renderer;
        renderer.X0 = new gd();
        renderer.X0.a = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                return posted.add(msg.getCallback());
            }
        };
        sink.p = new u00();
        sink.p.s = 4;
        sink.p.v = new xc();
        ((xc) sink.p.v).f = 17640;
        sink.t = new ud();
        sink.t.a = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 17640, AudioTrack.MODE_STREAM);
        sink.W = SystemClock.elapsedRealtime() - 60;
    }

    void invoke(int kind, Object event) {
        new TypeDispatcher((byte) kind).invoke(event);
    }

    @Test
    public void underrunReportsBufferSizeDurationAndTimeSinceFeed() {
        invoke(14, track);
        sink.p.s = -1;
        invoke(14, track);
        ed event = (ed) posted.get(0);
        assertEquals(List.of(17640, 100L, 60L), List.of(event.bufferSize, event.bufferMs, event.sinceLastFeedMs));
        assertEquals(-9223372036854775807L, ((ed) posted.get(1)).bufferMs);
    }

    @Test
    public void underrunIsDroppedForOtherTrackOrWithoutListenerOrHandler() {
        sink.j = new t10();
        invoke(14, track);
        sink.j = track;
        f43 listener = sink.n;
        sink.n = null;
        invoke(14, track);
        assertTrue(posted.isEmpty());
        sink.n = listener;
        renderer.X0.a = null;
        invoke(14, track);
    }

    @Test
    public void releaseCountsDownAndReportsOnlyWithListener() {
        x10.c0.set(2);
        invoke(15, track);
        sink.n = null;
        invoke(15, track);
        assertEquals(List.of(0, 1), List.of(x10.c0.get(), posted.size()));
        assertTrue(((ed) posted.get(0)).payload instanceof tb2);
        assertEquals(3, ((ed) posted.get(0)).kind);
    }

    @Test
    public void wakeUpOnlyForCurrentOffloadedTrack() {
        AtomicInteger wakes = new AtomicInteger();
        renderer.Y = wakes::incrementAndGet;
        invoke(16, track);
        sink.O = true;
        invoke(16, track);
        sink.j = new t10();
        invoke(16, track);
        assertEquals(1, wakes.get());
    }

    @Test
    public void flagIsMarkedOnlyForCurrentTrack() {
        sink.j = new t10();
        invoke(17, track);
        assertFalse(sink.N);
        sink.j = track;
        invoke(17, track);
        assertTrue(sink.N);
    }

    @Test
    public void otherKindsOnlyNullCheckRendererState() {
        s10 callback = new s10();
        callback.a = sink;
        invoke(0, callback);
        renderer.I = new z40();
        assertThrows(NullPointerException.class, () -> invoke(0, callback));
    }
}
