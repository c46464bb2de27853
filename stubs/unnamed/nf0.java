// Stand-in for the analytics SDK's app-settings server: answers from a local cache, no network.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class nf0 {
    public static final Map<String, kf0> cache = new ConcurrentHashMap<>();

    public static kf0 k(String appId, boolean forceRefresh) {
        return cache.get(appId);
    }
}
