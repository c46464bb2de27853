package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsTileTest {
    static final String CHANNEL = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile";
    final EngineMessenger messenger = new EngineMessenger();
    final MapsCodec codec = MapsCodec.instance();

    TileFetch fetch(String suffix) {
        TileFetch f = new TileFetch(new TileOverlayRef(new MapsCallbacks(messenger, suffix), "ov1"), 7L);
        new DispatchRunnable(f, new TilePoint(3, 4), null, (byte) 2).run();
        return f;
    }

    void dart(String channel, boolean posted, Object answer, Object[] seen) {
        messenger.setMessageHandler(channel, (msg, reply) -> {
            seen[0] = codec.readValue(msg);
            Runnable r = () -> reply.reply(ByteBuffer.wrap(codec.writeValue(answer)));
            if (posted) new Handler(Looper.getMainLooper()).post(r); else r.run();
        });
    }

    @Test
    public void tileComesBackFromDart() {
        byte[] png = {1, 2, 3};
        Object[] seen = new Object[1];
        dart(CHANNEL + ".s", false, Lists.of(new ReplyValue(png)), seen);
        TileFetch f = fetch("s");
        List msg = (List) seen[0];
        assertEquals("ov1", msg.get(0));
        assertEquals(4L, ((TilePoint) msg.get(1)).y);
        assertEquals(7L, msg.get(2));
        assertArrayEquals(png, ((ReplyValue) f.tile).data);
        assertNull(f.error);
    }

    @Test
    public void dartErrorAndMissingHandlerBecomeApiErrors() {
        dart(CHANNEL, true, Lists.of("bad-tile", "no tile", null), new Object[1]);
        TileFetch f = fetch("");
        assertNull(f.error);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bad-tile", ((ApiError) f.error).getCode());
        assertNull(f.tile);
        assertEquals("channel-error", ((ApiError) fetch("other").error).getCode());
    }
}
