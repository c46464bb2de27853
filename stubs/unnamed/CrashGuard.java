// Stand-in for the analytics SDK's crash reporting: keeps crashed modules locally and uploads nothing.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CrashGuard {
    // Classes or module instances that crashed; their modules stay off.
    public static final Set<Object> crashingClasses = Collections.synchronizedSet(new HashSet<>());

    public static void handle(Throwable t, Object o) {
        crashingClasses.add(o);
        Log.e("CrashGuard", "Module crashed and is switched off: " + o, t);
    }
}
