package com.dalmefen.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeFullscreenOrientation;
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostConfig;
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostInfo;
import np.com.sarbagyastha.youtube_player_android.pigeon.PlayerCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BaseMessageCodec;
import unnamed.EngineMessenger;

/** Plays the Dart side through the engine stand-in's messenger and prints what the app did. */
@RunWith(RobolectricTestRunner.class)
public class DartSideExample {
    public static final String HOST = "dev.flutter.pigeon.youtube_player_android.YoutubeHostApi.";

    /** A YoutubeHostApi call as Dart makes it; returns the decoded reply, or null when nothing answers. */
    public static Object call(EngineMessenger dart, String method, Object args) {
        Object[] out = {null};
        dart.send(HOST + method, args == null ? null : ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(args)),
                r -> out[0] = r == null ? null : PlayerCodec.INSTANCE.readValue(r));
        return out[0];
    }

    /** A method call on the share channel; returns the reply envelope, or null when not implemented. */
    public static byte[] share(EngineMessenger dart, String method, String text) {
        BaseMessageCodec codec = new BaseMessageCodec();
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        codec.writeValue(msg, method);
        codec.writeValue(msg, text);
        byte[][] out = {null};
        dart.send("com.dalmefen.store/share", ByteBuffer.wrap(msg.toByteArray()), r -> {
            if (r != null) {
                out[0] = new byte[r.remaining()];
                r.get(out[0]);
            }
        });
        return out[0];
    }

    public static NativeHostConfig config() {
        return new NativeHostConfig(null, "ExampleAgent/1.0", false, 0xFF000000L, NativeFullscreenOrientation.LANDSCAPE, null);
    }

    @Test
    public void run() {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        EngineMessenger dart = app.engine.executor.messenger;
        Object created = call(dart, "create", List.of(config(), "<html><body>player</body></html>"));
        System.out.println("create -> " + created);
        long handle = ((NativeHostInfo) ((List) created).get(0)).getHandle();
        WebView page = (WebView) app.engine.platformViews.factories.get("com.example.youtube_player/webview").create(app, 1, handle).getView();
        System.out.println("page loaded with base URL " + shadowOf(page).getLastLoadDataWithBaseURL().baseUrl);
        System.out.println("send -> " + call(dart, "send", List.of(handle, "{\"event\":\"play\"}")));
        System.out.println("evaluated script: " + shadowOf(page).getLastEvaluatedJavascript());
        System.out.println("share -> " + Arrays.toString(share(dart, "share", "Watch this")));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        System.out.println("started " + chooser.getAction() + " for " + send.getAction() + " " + send.getType() + ": " + send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
