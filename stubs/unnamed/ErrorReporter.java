// Stand-in for the analytics SDK's error reporter: logs only.
package unnamed;

import android.util.Log;

public class ErrorReporter {
    public static void report(Throwable t) {
        Log.e("ErrorReporter", "SDK error", t);
    }
}
