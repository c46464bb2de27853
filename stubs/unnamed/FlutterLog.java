// Replacement of outside code (Flutter embedding log): error lines go to android.util.Log.
package unnamed;

import android.util.Log;

public final class FlutterLog {
    public static void error(String message) {
        Log.e("FlutterSurfaceView", message);
    }
}
