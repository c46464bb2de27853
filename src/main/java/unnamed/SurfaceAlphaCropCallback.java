/*
 * Applies a stored alpha and crop rectangle to a SurfaceView's surface once that surface exists,
 * then cleans up after itself. The values are queued on a transaction shared through the owner and
 * created there on first use; this class never applies the transaction. Each path through creation
 * or destruction asks the owner's renderer for a frame and removes layerId from the owner's
 * layers. In every case the callback then unregisters itself, so it acts at most once per surface.
 */
package unnamed;

import android.graphics.Rect;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class SurfaceAlphaCropCallback implements SurfaceHolder.Callback {
    public final float alpha;
    public final Rect cropRect;
    /**
     * Key of this surface's entry in the owner's layers, removed when the surface is created or
     * destroyed.
     */
    public final int layerId;
    public final SurfaceCropOwner owner;
    public final SurfaceView surfaceView;

    public SurfaceAlphaCropCallback(SurfaceCropOwner surfaceCropOwner, SurfaceView surfaceView, float f, Rect rect, int i) {
        this.surfaceView = surfaceView;
        this.alpha = f;
        this.cropRect = rect;
        this.layerId = i;
        this.owner = surfaceCropOwner;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int i, int i2, int i3) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceView surfaceView = this.surfaceView;
        SurfaceControl surfaceControl = surfaceView.getSurfaceControl();
        SurfaceCropOwner surfaceCropOwner = this.owner;
        // A missing or invalid SurfaceControl means alpha and crop are not set, but the frame
        // request and cleanup below still run.
        if (surfaceControl == null || !surfaceControl.isValid()) {
            surfaceView.getId();
        } else {
            SurfaceControl.Transaction transaction = surfaceCropOwner.transaction;
            // The transaction is created on first use and kept on the owner, so several surfaces
            // add to the same transaction.
            if (transaction == null) {
                transaction = SurfaceTransactionFactory.create();
                surfaceCropOwner.transaction = transaction;
            }
            transaction.setAlpha(surfaceControl, this.alpha).setCrop(surfaceControl, this.cropRect);
        }
        // Requests a frame even if no alpha or crop was queued.
        surfaceCropOwner.renderer.scheduleFrame();
        surfaceCropOwner.layers.remove(this.layerId);
        // Unregistering here means later surface changes do not queue the alpha and crop again.
        surfaceView.getHolder().removeCallback(this);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // A surface destroyed before it was created gets the same cleanup, with nothing queued.
        this.owner.layers.remove(this.layerId);
        this.surfaceView.getHolder().removeCallback(this);
    }
}
