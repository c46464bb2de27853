package com.dalmefen.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import np.com.sarbagyastha.youtube_player_android.pigeon.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import unnamed.*;

/** Plays the Dart side through the engine stand-in's messenger and prints what the app did. */
@RunWith(RobolectricTestRunner.class)
public class DartSideExample {
  public static final String HOST = "dev.flutter.pigeon.youtube_player_android.YoutubeHostApi.";

  public static Object call(EngineMessenger dart, String method, Object args) {
    Object[] out = {null};
    dart.send(HOST + method, args == null ? null : ByteBuffer.wrap(PlayerCodec.INSTANCE.writeValue(args)),
        r -> out[0] = r == null ? null : PlayerCodec.INSTANCE.readValue(r));
    return out[0];
  }

  // The share channel's reply envelope, or null when the method is not implemented.
  public static byte[] share(EngineMessenger dart, String method, String text) {
    var codec = new BaseMessageCodec();
    var msg = new ByteArrayOutputStream();
    codec.writeValue(msg, method);
    codec.writeValue(msg, text);
    byte[][] out = {null};
    dart.send("com.dalmefen.store/share", ByteBuffer.wrap(msg.toByteArray()), r -> out[0] = r == null ? null : r.array());
    return out[0];
  }

  public static String started(MainActivity app) {
    Intent chooser = shadowOf(app).getNextStartedActivity(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    return chooser.getAction() + " for " + send.getAction() + " " + send.getType() + ": " + send.getStringExtra(Intent.EXTRA_TEXT);
  }

  public static NativeHostConfig config() {
    return new NativeHostConfig(null, "ExampleAgent/1.0", false, 0xFF000000L, NativeFullscreenOrientation.LANDSCAPE, null);
  }

  public static WebView page(MainActivity app, long handle) {
    return (WebView) app.engine.platformViews.factories.get("com.example.youtube_player/webview").create(app, 0, handle).getView();
  }

  @Test
  public void run() {
    var app = Robolectric.buildActivity(MainActivity.class).setup().get();
    var dart = app.engine.executor.messenger;
    Object created = call(dart, "create", List.of(config(), "<p>player</p>"));
    System.out.println("create -> " + created);
    long handle = ((NativeHostInfo) ((List) created).get(0)).getHandle();
    var page = shadowOf(page(app, handle));
    System.out.println("page loaded with base URL " + page.getLastLoadDataWithBaseURL().baseUrl);
    System.out.println("send -> " + call(dart, "send", List.of(handle, "{\"event\":\"play\"}")));
    System.out.println("evaluated script: " + page.getLastEvaluatedJavascript());
    System.out.println("share -> " + Arrays.toString(share(dart, "share", "Watch this")));
    System.out.println("started " + started(app));
  }
}
