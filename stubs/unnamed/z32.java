// Replacement of outside code (analytics SDK module): loads its list from the fetched settings.
package unnamed;

import java.util.HashSet;

public class z32 {
    public static final z32 instance = new z32();
    public static HashSet<String> c = new HashSet<>();
    public static boolean enabled;

    public void a() {
        FetchedAppSettings settings = AppSettingsManager.queryAppSettings(SdkSettings.applicationId(), false);
        HashSet<String> loaded = settings == null ? null : JsonUtils.toStringSet(settings.p);
        c = loaded == null ? new HashSet<>() : loaded;
    }
}
