package np.com.sarbagyastha.youtube_player_android.pigeon;

import static np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeHostApiRegistrar.pigeonResolveInstance;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import unnamed.EngineMessenger;
import unnamed.PigeonEngineKeys;

public class PigeonLayerTest {
    private final List<String> calls = new ArrayList<>();
    private final EngineMessenger a = new EngineMessenger(), b = new EngineMessenger();

    @Test
    public void codecRoundTripsStandardAndPlayerTypes() {
        List<Object> values = Arrays.asList(null, true, false, 7, 1L << 40, 2.5, "é".repeat(300), List.of(1L), Map.of("k", 2L),
                NativeFullscreenOrientation.AUTO, new NativeHostConfig("app", "ua", true, 1L, NativeFullscreenOrientation.UNCHANGED, "s"),
                new NativeHostInfo(3, "https://o", true), new NativeLoadError(-2, "d", "u"), new byte[]{1, 2});
        List<Object> back = (List) PlayerCodec.INSTANCE.readValue(ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(values)));
        assertEquals(values.subList(0, 13), back.subList(0, 13));
        assertArrayEquals(new byte[]{1, 2}, (byte[]) back.get(13));
        assertEquals((byte) 131, PlayerCodec.INSTANCE.writeValue(new NativeHostInfo(0, "", false))[0]);
    }

    private YoutubeHostApi api(String tag) {
        return (YoutubeHostApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{YoutubeHostApi.class}, (p, m, x) -> calls.add(tag) ? null : null);
    }

    // Which api the resolved registrar reaches.
    private String resolve(EngineMessenger primary, EngineMessenger secondary) {
        pigeonResolveInstance(primary == null ? Long.MIN_VALUE : PigeonEngineKeys.INSTANCE.key(primary), PigeonEngineKeys.INSTANCE.key(secondary), "t").reset();
        return calls.remove(0);
    }

    @Test
    public void registrarResolvesPrimaryThenSecondaryThenNewest() {
        YoutubeHostApi first = api("a1");
        YoutubeHostApiRegistrar registrar = new YoutubeHostApiRegistrar();
        registrar.register(first, a, "t");
        registrar.register(api("b"), b, "t");
        registrar.register(api("a2"), a, "t");
        assertEquals("b", resolve(b, a));
        assertEquals("a2", resolve(new EngineMessenger(), a));
        registrar.register(first, a, "t"); // moves to the end
        assertEquals("a1", resolve(null, new EngineMessenger()));
        YoutubeHostApiRegistrar held = pigeonResolveInstance(PigeonEngineKeys.INSTANCE.key(a), Long.MIN_VALUE, "t");
        registrar.unregister(first, new EngineMessenger(), "t"); // falls back to the only key `first` has
        assertEquals("unregistered-instance", assertThrows(FlutterError.class, held::reset).getCode());
        assertEquals("a2", resolve(a, b));
    }
}
