package com.dalmefen.store;

import static com.dalmefen.store.DartSideExample.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.*;
import android.net.Uri;
import android.view.View;
import android.webkit.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import np.com.sarbagyastha.youtube_player_android.pigeon.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  { registry.INSTANCE.getInstances().clear(); } // keeps the name fallback off other tests' engines
  private final MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
  private final EngineMessenger dart = app.engine.executor.messenger;
  private final List<Object> events = new ArrayList<>();

  private long create() {
    return ((NativeHostInfo) ((List) call(dart, "create", List.of(config(), "<p>"))).get(0)).getHandle();
  }

  // Dart's listeners: each records the message and answers an error, which must not crash the looper.
  private void listen(String... methods) {
    for (String method : methods)
      dart.setMessageHandler(HOST.replace("Host", "Flutter") + method, (m, r) -> {
        events.add(((List) PlayerCodec.INSTANCE.readValue(m)).toArray());
        r.reply(ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(List.of("bad", "Dart failed", "d"))));
      });
  }

  @Test
  public void startAttachesPlayerPluginAndShareChannel() {
    assertEquals(List.of(new NativeHostInfo(0, "https://com.dalmefen.store", false)), call(dart, "create", List.of(config(), "<p>")));
    assertNull(share(dart, "other", "x"));
    assertEquals(0, share(dart, "share", "hello")[0]);
    assertEquals("android.intent.action.CHOOSER for android.intent.action.SEND text/plain: hello", started(app));
  }

  @Test
  public void engineFromHostSkipsPluginsButShareAnswers() {
    var c = Robolectric.buildActivity(MainActivity.class);
    var f = new FlutterHostFragment();
    f.delegate.engineFromHost = true;
    c.get().fragmentManager().byTag.put("flutter_fragment", f);
    var dart = c.setup().get().engine.executor.messenger;
    assertNull(call(dart, "create", List.of(config(), "<p>")));
    assertEquals(0, share(dart, "share", "x")[0]);
  }

  @Test
  public void hostApiDrivesPlayers() {
    var wv = shadowOf(page(app, create()));
    create(); // handle 1, reset below
    assertEquals("https://com.dalmefen.store/", wv.getLastLoadDataWithBaseURL().baseUrl);
    assertThrows(IllegalStateException.class, () -> page(app, 7));
    call(dart, "send", List.of(0L, "\"hi\""));
    assertEquals("window.__yp&&__yp.recv(\"\\\"hi\\\"\")", wv.getLastEvaluatedJavascript());
    call(dart, "setBackgroundColor", List.of(0L, 0xFF00FF00L));
    assertEquals(0xFF00FF00, wv.getBackgroundColor());
    assertEquals(Collections.singletonList(null), call(dart, "dispose", List.of(0L)));
    assertTrue(wv.wasDestroyCalled() && wv.getJavascriptInterface("ypBridge") == null);
    assertEquals(List.of("no-host", "No player with handle 0"), ((List) call(dart, "send", List.of(0L, "m"))).subList(0, 2));
    wv = shadowOf(page(app, 1));
    call(dart, "reset", null);
    assertTrue(wv.wasDestroyCalled());
  }

  @Test
  public void pageEventsAndFullscreenReachDart() {
    WebView wv = page(app, create());
    var s = shadowOf(wv);
    listen("onMessage", "onNavigation", "onLoadError", "onFullscreenChanged");
    ((BridgeObject) s.getJavascriptInterface("ypBridge")).postMessage("ready");
    WebViewClient client = s.getWebViewClient();
    assertTrue(client.shouldOverrideUrlLoading(wv, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("u:y") : true)));
    client.onReceivedError(wv, -2, "offline", "u:z");
    View video = new View(app);
    boolean[] hidden = {false};
    s.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
    assertSame(app.getWindow().getDecorView(), video.getParent());
    assertEquals(6, app.getRequestedOrientation()); // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    call(dart, "exitFullscreen", List.of(0L));
    idleMainLooper();
    assertTrue(video.getParent() == null && app.getRequestedOrientation() == -1 && hidden[0]);
    assertArrayEquals(new Object[][]{{0L, "ready"}, {0L, "u:y"}, {0L, PlayerCodec.INSTANCE.writeValue(new NativeLoadError(-2, "offline", "u:z"))},
        {0L, true}, {0L, false}}, events.toArray());
  }

  @Test
  public void detachSwitchesContextThenUnregisters() {
    WebView wv = page(app, create());
    var ctx = (MutableContextWrapper) wv.getContext();
    assertSame(app, ctx.getBaseContext());
    assertEquals(List.of(true), call(dart, "openExternal", List.of("u:x")));
    assertEquals("u:x", shadowOf(app).getNextStartedActivity().getDataString());
    app.engine.plugins.detachFromActivity();
    assertSame(app.getApplication(), ctx.getBaseContext());
    call(dart, "openExternal", List.of("u:w"));
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app.getApplication()).getNextStartedActivity().getFlags());
    listen("onMessage");
    ((BridgeObject) shadowOf(wv).getJavascriptInterface("ypBridge")).postMessage("late");
    app.engine.plugins.removeAll();
    idleMainLooper();
    assertTrue(events.isEmpty() && shadowOf(wv).wasDestroyCalled());
    assertEquals("unregistered-instance", ((List) call(dart, "create", List.of(config(), "x"))).get(0));
  }
}
