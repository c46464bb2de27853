package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlutterSurfaceCallbacksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void surfaceLifecycleReachesRenderer() {
        FlutterSurfaceView view = new FlutterSurfaceView(ctx);
        view.t = new FlutterRenderer();
        SurfaceHolder.Callback cb = shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();
        cb.surfaceCreated(view.getHolder());
        cb.surfaceChanged(view.getHolder(), 0, 640, 480);
        assertTrue(view.r && view.t.rendering && view.t.a.width == 640 && view.t.a.height == 480);
        cb.surfaceDestroyed(view.getHolder());
        assertFalse(view.r || view.t.rendering);
    }

    @Test
    public void alphaCropCallbackRunsOnceWithoutSurfaceControl() {
        SurfaceView view = new SurfaceView(ctx);
        SurfaceCropOwner owner = new SurfaceCropOwner(new FlutterRenderer());
        owner.layers.put(3, view);
        SurfaceAlphaCropCallback cb = new SurfaceAlphaCropCallback(owner, view, 0.5f, new Rect(0, 0, 4, 4), 3);
        view.getHolder().addCallback(cb);
        cb.surfaceCreated(view.getHolder());
        assertEquals(1, owner.renderer.framesScheduled);
        assertNull(owner.layers.get(3));
        assertNull(owner.transaction);
        assertTrue(shadowOf(view).getFakeSurfaceHolder().getCallbacks().isEmpty());
    }

    @Test
    public void changeConsumerForwardsOnlyWhileActive() {
        FlutterComponent c = new FlutterComponent();
        new ChangeConsumer(c, (byte) 2).accept(new FocusMessage(true));
        c.active = true;
        new ChangeConsumer(c, (byte) 0).accept(new Configuration());
        new ChangeConsumer(c, (byte) 1).accept(79);
        new ChangeConsumer(c, (byte) 1).accept(80);
        new ChangeConsumer(c, (byte) 2).accept(new FocusMessage(true));
        new ChangeConsumer(c, (byte) 3).accept(new LayoutMessage(true));
        assertEquals(List.of("updateConfiguration false " + new Configuration(), "setOrientation false", "setFocus false", "setVisible false"), c.calls);
    }

    @Test
    public void stylusHelperTurnsOffAutoHandwriting() {
        View view = new View(ctx);
        ks0 holder = new ks0();
        StylusHandwritingHelper helper = new StylusHandwritingHelper(view, ctx.getSystemService(InputMethodManager.class), holder);
        assertSame(helper, holder.s);
        assertFalse(view.isAutoHandwritingEnabled() || helper.isStylusHandwritingSupported());
    }
}
