package unnamed;

import static com.dalmefen.store.DartSideExample.call;
import static com.dalmefen.store.DartSideExample.config;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.dalmefen.store.MainActivity;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import np.com.sarbagyastha.youtube_player_android.pigeon.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerPluginTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity app = controller.get();
    private final EngineMessenger dart = app.engine.executor.messenger;
    private final List<Object> events = new ArrayList<>();

    private WebView create() {
        Object info = ((List) call(dart, "create", List.of(config(), "<p>hi</p>"))).get(0);
        return (WebView) view(((NativeHostInfo) info).getHandle());
    }

    private View view(long handle) {
        return app.engine.platformViews.factories.get("com.example.youtube_player/webview").create(app, 0, handle).getView();
    }

    // Dart's listener for one YoutubeFlutterApi method: records each message and answers `reply`.
    private void listen(String method, List<Object> reply) {
        dart.setMessageHandler("dev.flutter.pigeon.youtube_player_android.YoutubeFlutterApi." + method, (m, r) -> {
            events.add(PlayerCodec.INSTANCE.readValue(m));
            r.reply(ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(reply)));
        });
    }

    private void page(WebView wv, String msg) {
        ((BridgeObject) shadowOf(wv).getJavascriptInterface("ypBridge")).postMessage(msg);
    }

    @Test
    public void createLoadsPageOnAppOrigin() {
        WebView wv = create();
        assertEquals(1L, ((NativeHostInfo) ((List) call(dart, "create", List.of(config(), "x"))).get(0)).getHandle());
        assertEquals("https://com.dalmefen.store/", shadowOf(wv).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("ExampleAgent/1.0", wv.getSettings().getUserAgentString());
        assertEquals(0xFF000000, shadowOf(wv).getBackgroundColor());
        assertThrows(IllegalStateException.class, () -> view(7));
        assertEquals("detached", assertThrows(FlutterError.class, () -> new YoutubePlayerPlugin().create(config(), "")).getCode());
    }

    @Test
    public void sendColorDisposeAndReset() {
        WebView wv = create();
        assertEquals(List.of("no-host", "No player with handle 9"), ((List) call(dart, "send", List.of(9L, "m"))).subList(0, 2));
        call(dart, "send", List.of(0L, "say \"hi\""));
        assertEquals("window.__yp&&__yp.recv(\"say \\\"hi\\\"\")", shadowOf(wv).getLastEvaluatedJavascript());
        call(dart, "setBackgroundColor", List.of(0L, 0xFF00FF00L));
        assertEquals(0xFF00FF00, shadowOf(wv).getBackgroundColor());
        assertEquals(Collections.singletonList(null), call(dart, "dispose", List.of(0L)));
        assertTrue(shadowOf(wv).wasDestroyCalled() && shadowOf(wv).getJavascriptInterface("ypBridge") == null);
        assertEquals("no-host", ((List) call(dart, "send", List.of(0L, "m"))).get(0));
        WebView other = create();
        call(dart, "reset", null);
        assertTrue(shadowOf(other).wasDestroyCalled());
    }

    @Test
    public void openExternalStartsViewIntent() {
        assertEquals(List.of(true), call(dart, "openExternal", List.of("https://e.org/v")));
        assertEquals(Uri.parse("https://e.org/v"), shadowOf(app).getNextStartedActivity().getData());
        app.engine.plugins.detachFromActivity();
        call(dart, "openExternal", List.of("https://e.org/w"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app.getApplication()).getNextStartedActivity().getFlags());
    }

    @Test
    public void fullscreenEntersLandscapeAndExitRestores() {
        WebView wv = create();
        listen("onFullscreenChanged", List.of());
        View video = new View(app);
        boolean[] hidden = {false};
        shadowOf(wv).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertSame(app.getWindow().getDecorView(), video.getParent());
        assertEquals(6, app.getRequestedOrientation()); // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        call(dart, "exitFullscreen", List.of(0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.getParent() == null && app.getRequestedOrientation() == -1 && hidden[0]);
        assertEquals(List.of(List.of(0L, true), List.of(0L, false)), events);
    }

    @Test
    public void pageEventsReachDartAndDartErrorsAreSwallowed() {
        WebView wv = create();
        listen("onMessage", List.of("bad", "Dart failed", "d"));
        listen("onNavigation", List.of());
        listen("onLoadError", List.of());
        page(wv, "ready");
        WebViewClient client = shadowOf(wv).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(wv, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("https://y.t/w") : true)));
        client.onReceivedError(wv, -2, "offline", "https://y.t/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0L, "ready"), events.get(0));
        assertEquals(List.of(0L, "https://y.t/w"), events.get(1));
        assertEquals(new NativeLoadError(-2, "offline", "https://y.t/"),
                PlayerCodec.INSTANCE.readValue(ByteBuffer.wrap((byte[]) ((List) events.get(2)).get(1))));
        dart.setMessageHandler("dev.flutter.pigeon.youtube_player_android.YoutubeFlutterApi.onMessage", null);
        page(wv, "lost");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.size());
    }

    @Test
    public void lifecycleSwitchesContextAndEngineDetachUnregisters() {
        // Other tests' engines stay in the process-wide registry, where the name fallback would reach them.
        registry.INSTANCE.getInstances().values().forEach(l -> l.removeIf(r -> YoutubeHostApiRegistrar.pigeonEngineKeyOf(r) != PigeonEngineKeys.INSTANCE.key(dart)));
        WebView wv = create();
        MutableContextWrapper ctx = (MutableContextWrapper) wv.getContext();
        assertSame(app, ctx.getBaseContext());
        app.engine.plugins.detachFromActivity();
        assertSame(app.getApplication(), ctx.getBaseContext());
        listen("onMessage", List.of());
        page(wv, "late");
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty() && shadowOf(wv).wasDestroyCalled());
        assertEquals("unregistered-instance", ((List) call(dart, "create", List.of(config(), "x"))).get(0));
    }
}
