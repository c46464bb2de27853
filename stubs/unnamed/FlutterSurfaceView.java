// Stand-in for the Flutter embedding's surface view: forwards its holder's lifecycle through SurfaceCallback kind 0.
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterSurfaceView extends SurfaceView {
    public boolean isSurfaceAvailableForRendering;
    public boolean isPaused;
    public FlutterRenderer flutterRenderer;

    public FlutterSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(new SurfaceCallback(this, (byte) 0));
    }

    public void connectSurfaceToRenderer() {
        flutterRenderer.startRenderingToSurface();
    }
}
