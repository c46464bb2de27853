// Stand-in for the player side's playback listener (tests record the calls).
package unnamed;

import java.util.List;

public interface PlaybackListener {
    void onPlaybackStarted(long startPositionUs, List<?> trackTimings);
}
