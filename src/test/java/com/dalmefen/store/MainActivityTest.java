package com.dalmefen.store;

import static com.dalmefen.store.DartSideExample.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.List;
import np.com.sarbagyastha.youtube_player_android.pigeon.NativeHostInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.EngineMessenger;
import unnamed.FlutterHostFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startConfiguresEngineWithPlayerPluginAndShareChannel() {
        EngineMessenger dart = Robolectric.buildActivity(MainActivity.class).setup().get().engine.executor.messenger;
        assertEquals(List.of(new NativeHostInfo(0, "https://com.dalmefen.store", false)), call(dart, "create", List.of(config(), "<p>")));
        assertEquals(0, share(dart, "share", "x")[0]);
    }

    @Test
    public void engineFromHostSkipsPluginsButShareStillAnswers() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        FlutterHostFragment fragment = new FlutterHostFragment();
        fragment.delegate.engineFromHost = true;
        c.get().fragmentManager().byTag.put("flutter_fragment", fragment);
        EngineMessenger dart = c.setup().get().engine.executor.messenger;
        assertNull(call(dart, "create", List.of(config(), "<p>")));
        assertEquals(0, share(dart, "share", "x")[0]);
    }

    @Test
    public void shareOpensChooserForPlainTextAndOtherMethodsAreNotImplemented() {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(share(app.engine.executor.messenger, "other", "x"));
        share(app.engine.executor.messenger, "share", "hello");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(List.of(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "text/plain", "hello"),
                List.of(chooser.getAction(), send.getAction(), send.getType(), send.getStringExtra(Intent.EXTRA_TEXT)));
    }
}
