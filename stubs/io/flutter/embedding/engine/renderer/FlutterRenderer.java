// Stand-in for the Flutter engine's renderer: records surface size, rendering state and scheduled frames.
package io.flutter.embedding.engine.renderer;

public final class FlutterRenderer {
    public final EngineLink engine = new EngineLink();
    public boolean rendering;
    public int framesScheduled;

    public static final class EngineLink {
        public int width;
        public int height;

        public void onSurfaceChanged(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public void startRenderingToSurface() {
        rendering = true;
    }

    public void stopRenderingToSurface() {
        rendering = false;
    }

    public void scheduleFrame() {
        framesScheduled++;
    }
}
