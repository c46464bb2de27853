// Stand-in for the analytics SDK's global configuration: settable static values.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SdkSettings {
    public static final Object lock = new Object();
    public static String domain = "example.com";
    public static String applicationId;
    public static Context applicationContext;
    public static Executor executor = Executors.newCachedThreadPool();

    public static Context applicationContext() {
        return applicationContext;
    }

    public static String applicationId() {
        return applicationId;
    }

    public static Executor executor() {
        return executor;
    }
}
