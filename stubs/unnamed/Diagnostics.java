// Replacement of outside code (custom-tabs helper's logging): reports a message without failing.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void report(String message) {
        Log.w("CustomTabs", message);
    }
}
