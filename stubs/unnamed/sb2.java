// Replacement of outside code (analytics SDK module): loads its two lists from the fetched settings.
package unnamed;

import java.util.HashSet;

public class sb2 {
    public static final sb2 instance = new sb2();
    public static HashSet<String> c = new HashSet<>();
    public static HashSet<String> d = new HashSet<>();
    public static boolean enabled;

    public void a() {
        FetchedAppSettings settings = AppSettingsManager.queryAppSettings(SdkSettings.applicationId(), false);
        HashSet<String> first = settings == null ? null : JsonUtils.toStringSet(settings.q);
        HashSet<String> second = settings == null ? null : JsonUtils.toStringSet(settings.r);
        c = first == null ? new HashSet<>() : first;
        d = second == null ? new HashSet<>() : second;
    }
}
