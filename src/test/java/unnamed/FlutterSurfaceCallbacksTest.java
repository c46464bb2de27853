package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.*;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FlutterSurfaceCallbacksTest {
  private final android.content.Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void surfaceCallbacksReachRenderer() {
    var view = new FlutterSurfaceView(ctx);
    var t = view.flutterRenderer = new FlutterRenderer();
    var h = view.getHolder();
    SurfaceHolder.Callback cb = shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();
    cb.surfaceCreated(h);
    cb.surfaceChanged(h, 0, 640, 480);
    assertTrue(view.isSurfaceAvailableForRendering && t.rendering && t.engine.width == 640 && t.engine.height == 480);
    cb.surfaceDestroyed(h);
    assertFalse(view.isSurfaceAvailableForRendering || t.rendering);
    // One-shot alpha/crop: no SurfaceControl here, so nothing is staged, but the cleanup runs.
    var owner = new SurfaceCropOwner(t);
    owner.layers.put(3, view);
    cb = new SurfaceAlphaCropCallback(owner, view, 0.5f, new Rect(), 3);
    h.addCallback(cb);
    cb.surfaceCreated(h);
    assertTrue(t.framesScheduled == 1 && owner.layers.size() == 0 && owner.transaction == null
        && !shadowOf(view).getFakeSurfaceHolder().getCallbacks().contains(cb));
  }

  @Test
  public void changeConsumerForwardsOnlyWhileActive() {
    var c = new FlutterComponent();
    Object[] values = {new Configuration(), 80, new FocusMessage(true), new LayoutMessage(true)};
    for (int i = 0; i < 8; i++) {
      c.active = i > 3;
      new ChangeConsumer(c, (byte) (i % 4)).accept(values[i % 4]);
    }
    new ChangeConsumer(c, (byte) 1).accept(79);
    assertEquals(List.of("updateConfiguration false " + values[0], "setOrientation false", "setFocus true", "setVisible true"), c.calls);
  }

  @Test
  public void stylusHelperTurnsOffAutoHandwriting() {
    var view = new View(ctx);
    var holder = new TextInputPlugin();
    var helper = new StylusHandwritingHelper(view, null, holder);
    assertTrue(holder.stylusHandwritingHelper == helper && !view.isAutoHandwritingEnabled());
  }
}
