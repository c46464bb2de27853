// Stand-in for the analytics SDK's crash reporting: keeps crashed modules locally and uploads nothing.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class pv {
    // Classes or module instances that crashed; their modules stay off.
    public static final Set<Object> a = Collections.synchronizedSet(new HashSet<>());

    public static void a(Throwable t, Object o) {
        a.add(o);
        Log.e("pv", "Module crashed and is switched off: " + o, t);
    }
}
