// Stand-in for the Flutter embedding's overlay-layer owner: pending transaction, renderer and layer table.
package unnamed;

import android.util.SparseArray;
import android.view.SurfaceControl;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class SurfaceCropOwner {
    public SurfaceControl.Transaction transaction;
    public final FlutterRenderer renderer;
    public final SparseArray layers = new SparseArray();

    public SurfaceCropOwner(FlutterRenderer renderer) {
        this.renderer = renderer;
    }
}
