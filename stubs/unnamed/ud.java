// Replacement of outside code (media library): holder of the platform AudioTrack.
package unnamed;

import android.media.AudioTrack;

public class ud {
    public AudioTrack a;
}
