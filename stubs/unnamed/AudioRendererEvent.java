// Stand-in for the media library's audio renderer event: holds what the dispatcher would report.
package unnamed;

public final class AudioRendererEvent implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferMs;
    public final long sinceLastFeedMs;
    public final Object payload;
    public final byte kind;

    public AudioRendererEvent(AudioEventDispatcher dispatcher, int bufferSize, long bufferMs, long sinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferMs = bufferMs;
        this.sinceLastFeedMs = sinceLastFeedMs;
        this.payload = null;
        this.kind = 0;
    }

    public AudioRendererEvent(AudioEventDispatcher dispatcher, Object payload, byte kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = 0;
        this.bufferMs = 0;
        this.sinceLastFeedMs = 0;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No listener is registered with the dispatcher in this app.
    }
}
