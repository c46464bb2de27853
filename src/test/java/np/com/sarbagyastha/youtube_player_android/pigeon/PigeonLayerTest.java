package np.com.sarbagyastha.youtube_player_android.pigeon;

import static np.com.sarbagyastha.youtube_player_android.pigeon.YoutubeHostApiRegistrar.pigeonResolveInstance;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.*;
import kotlin.coroutines.*;
import org.junit.Test;
import unnamed.*;

public class PigeonLayerTest {
  private Object result;

  @Test
  public void codecRoundTripsStandardAndPlayerTypes() {
    List<Object> values = Arrays.asList(null, true, 1L << 40, "s", new byte[]{1}, List.of(1L), NativeFullscreenOrientation.AUTO,
        new NativeHostConfig("a", "u", true, 1L, NativeFullscreenOrientation.UNCHANGED, "s"), new NativeHostInfo(3, "o", true), new NativeLoadError(-2, "d", "u"));
    assertArrayEquals(values.toArray(), ((List) PlayerCodec.INSTANCE.readValue(ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(values)))).toArray());
    assertEquals((byte) 131, PlayerCodec.INSTANCE.writeValue(new NativeHostInfo(0, "", false))[0]);
  }

  private static long k(EngineMessenger m) {
    return PigeonEngineKeys.INSTANCE.key(m);
  }

  private YoutubeHostApi api() {
    return (YoutubeHostApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{YoutubeHostApi.class}, (p, m, x) -> null);
  }

  @Test
  public void registrarResolvesPrimaryThenSecondaryThenNewest() {
    EngineMessenger a = new EngineMessenger(), b = new EngineMessenger();
    var first = api();
    var registrar = new YoutubeHostApiRegistrar();
    registrar.register(first, a, "t");
    registrar.register(api(), b, "t");
    registrar.register(api(), a, "t");
    var r = new ArrayList<>(registry.INSTANCE.getInstances().get("t"));
    assertSame(r.get(1), pigeonResolveInstance(k(b), k(a), "t"));
    assertSame(r.get(2), pigeonResolveInstance(0, k(a), "t"));
    assertSame(r.get(2), pigeonResolveInstance(Long.MIN_VALUE, 0, "t")); // no match: the newest
    registrar.unregister(first, b, "t"); // falls back to the only key `first` has
    assertEquals("unregistered-instance", assertThrows(FlutterError.class, r.get(0)::reset).getCode());
  }

  private Object reply(int type, Object reply) {
    new PigeonReplyHandler(new PendingReply() {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object r) { result = r; }
    }, "a.b", (byte) type).reply(reply);
    return result;
  }

  private ApiError error(int type, Object reply) {
    return assertThrows(ApiError.class, () -> ResultKt.throwOnFailure(reply(type, reply)));
  }

  @Test
  public void replyHandlerTurnsDartRepliesIntoResults() {
    assertSame(Unit.INSTANCE, reply(1, List.of()));
    var value = new ReplyValue(new byte[0]);
    assertSame(value, reply(0, List.of(value)));
    ApiError e = error(1, List.of("c", "m", "d"));
    assertEquals(List.of("c", "m", "d"), List.of(e.getCode(), e.getMessage(), e.getDetails()));
    e = error(1, null);
    assertEquals(List.of("channel-error", "Unable to establish connection on channel: 'a.b'."), List.of(e.getCode(), e.getMessage()));
    assertEquals("null-error", error(0, Arrays.asList((Object) null)).getCode());
  }
}
