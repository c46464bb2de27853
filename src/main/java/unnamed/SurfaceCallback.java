/*
 * Relays surface lifecycle events from a SurfaceHolder to one of two targets picked by kind: a
 * Flutter surface view or a video player. For the view, creation and destruction set or clear its
 * surface-available flag, and connect or stop rendering only while a renderer is attached and the
 * view is not paused. Size changes reach the engine under the same condition. For the player,
 * creation attaches a valid surface, and destruction clears the output only if the destroyed
 * surface is the one in use.
 */
package unnamed;

import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import java.util.Objects;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    // 0: target is a FlutterSurfaceView, otherwise a VideoPlayer
    public final byte kind;
    /**
     * Its runtime type must match kind, or the casts in each callback throw ClassCastException.
     */
    public final Object target;

    public SurfaceCallback(Object callback, byte kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        switch (kind) {
            case 0:
                FlutterSurfaceView flutterSurfaceView = (FlutterSurfaceView)target;
                // Forwards the size only while a renderer is attached and not paused; otherwise
                // the change is dropped.
                if(flutterSurfaceView.flutterRenderer != null && !flutterSurfaceView.isPaused) {
                    FlutterRenderer flutterRenderer = flutterSurfaceView.flutterRenderer;
                    if(flutterRenderer == null) {
                        FlutterLog.error("changeSurfaceSize() should only be called when flutterRenderer is non-null.");
                        return;
                    }

                    // The engine receives the new width and height; the format argument is not
                    // used.
                    flutterRenderer.engine.onSurfaceChanged(width, height);
                }
                break;
            // The video player ignores size changes.
            default:
                break;
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                FlutterSurfaceView flutterSurfaceView = (FlutterSurfaceView)target;
                // The flag is recorded even when no renderer is attached or the view is paused, so
                // it tracks surface availability on its own.
                flutterSurfaceView.isSurfaceAvailableForRendering = true;
                if(flutterSurfaceView.flutterRenderer != null && !flutterSurfaceView.isPaused) {
                    flutterSurfaceView.connectSurfaceToRenderer();
                }

                break;
            } default: {
                VideoPlayer videoPlayer = (VideoPlayer)target;
                Surface surface = holder.getSurface();
                Objects.requireNonNull(surface);
                // An invalid surface is not attached, but the seek step below still runs.
                if(surface.isValid()) {
                    ((VideoPlayerImpl)videoPlayer).attachSurface(surface);
                }
                // On API 28 seek to the current position again, using 1 instead of 0
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                    VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl)videoPlayer;
                    if(!videoPlayerImpl.isBusy()) {
                        long position = videoPlayerImpl.currentPosition();
                        // A position of 0 becomes 1, while for example 5000 stays 5000, so the
                        // seek never targets position 0.
                        long seekPosition = position == 0L ? 1L : position;
                        videoPlayerImpl.seekTo(videoPlayerImpl.currentIndex(), seekPosition);
                    }
                }
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                FlutterSurfaceView flutterSurfaceView = (FlutterSurfaceView)target;
                // The flag is cleared before rendering stops, and it is cleared even when no
                // renderer is attached.
                flutterSurfaceView.isSurfaceAvailableForRendering = false;
                if(flutterSurfaceView.flutterRenderer != null && !flutterSurfaceView.isPaused) {
                    FlutterRenderer flutterRenderer = flutterSurfaceView.flutterRenderer;
                    if(flutterRenderer == null) {
                        FlutterLog.error("disconnectSurfaceFromRenderer() should only be called when flutterRenderer is non-null.");
                        return;
                    }

                    // Only rendering to the surface stops; the renderer stays referenced by the
                    // view.
                    flutterRenderer.stopRenderingToSurface();
                }

                break;
            } default: {
                VideoPlayer videoPlayer = (VideoPlayer)target;
                Surface surface = holder.getSurface();
                VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl)videoPlayer;
                videoPlayerImpl.checkThread();
                // Comparison is by identity. Destroying some other surface leaves the player's
                // output untouched.
                if(surface != null && surface == videoPlayerImpl.currentSurface) {
                    videoPlayerImpl.checkThread();
                    videoPlayerImpl.setOutput(null);
                    // After the output is detached, the surface size is reported as 0 by 0.
                    videoPlayerImpl.updateSurfaceSize(0, 0);
                }
            }
        }
    }
}
