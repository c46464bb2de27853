// Stand-in for the media library's video player: it holds the player's state; no playback engine.
package unnamed;

import android.view.Surface;

public class VideoPlayerImpl implements VideoPlayer {
    public final VideoListenerHub videoListenerHub = new VideoListenerHub();
    public final ListenerSet listeners = new ListenerSet();
    public final AnalyticsCollector analytics = new AnalyticsCollector();
    public VideoDimensions videoSize;
    public TrackFormat videoFormat;
    public Object currentSurface;
    public boolean busy;
    public int index;
    public long positionMs;
    // -1 while the size of the output surface is unknown.
    public int surfaceWidth = -1;
    public int surfaceHeight = -1;
    private final Thread thread = Thread.currentThread();

    public void attachSurface(Surface surface) {
        setOutput(surface);
    }

    public boolean isBusy() {
        return busy;
    }

    public long currentPosition() {
        return positionMs;
    }

    public int currentIndex() {
        return index;
    }

    public void seekTo(int index, long positionMs) {
        this.index = index;
        this.positionMs = positionMs;
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void setOutput(Object output) {
        currentSurface = output;
    }

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
