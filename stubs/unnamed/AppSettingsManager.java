// Stand-in for the analytics SDK's app-settings server: answers from a local cache, no network.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppSettingsManager {
    public static final Map<String, FetchedAppSettings> cache = new ConcurrentHashMap<>();

    public static FetchedAppSettings queryAppSettings(String appId, boolean forceRefresh) {
        return cache.get(appId);
    }
}
