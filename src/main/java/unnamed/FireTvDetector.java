/*
 * Decides once, at class load, whether the device matches one manufacturer and either of two model
 * strings.
 */
package unnamed;

import android.os.Build;

public abstract class FireTvDetector {
    public static final boolean isFireTv;

    static {
        // Exact, case-sensitive string comparisons.
        isFireTv = ("Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL)));
    }

}
