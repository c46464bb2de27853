// Stand-in for the media library's renderer event dispatcher: events go through its Handler.
package unnamed;

import android.os.Handler;

public class AudioEventDispatcher {
    public Handler handler;
}
