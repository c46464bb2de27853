// Replacement of outside code (media library): holder of the platform AudioTrack.
package unnamed;

import android.media.AudioTrack;

public class AudioTrackHolder {
    public AudioTrack audioTrack;
}
