// Stand-in for the analytics SDK's global configuration: settable static values.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class re0 {
    public static final Object b = new Object();
    public static String q = "example.com";
    public static String applicationId;
    public static Context applicationContext;
    public static Executor executor = Executors.newCachedThreadPool();

    public static Context a() {
        return applicationContext;
    }

    public static String b() {
        return applicationId;
    }

    public static Executor c() {
        return executor;
    }
}
