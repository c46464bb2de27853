// Stand-in for the analytics SDK's error reporter: logs only.
package unnamed;

import android.util.Log;

public class ij2 {
    public static void o(Throwable t) {
        Log.e("ij2", "SDK error", t);
    }
}
