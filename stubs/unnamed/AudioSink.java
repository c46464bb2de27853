// Stand-in for the media library's audio sink: the state its track callbacks read.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioSink {
    // Audio tracks not yet released.
    public static final AtomicInteger pendingReleaseCount = new AtomicInteger();
    public AudioTrackCallback currentTrackCallback;
    public AudioSinkListener listener;
    public AudioSinkConfiguration configuration;
    public AudioTrackHolder audioTrackHolder;
    public long lastFeedElapsedRealtimeMs;
    public boolean O;
    public boolean N;
}
