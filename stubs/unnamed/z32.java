// Replacement of outside code (analytics SDK module): loads its list from the fetched settings.
package unnamed;

import java.util.HashSet;

public class z32 {
    public static final z32 a = new z32();
    public static HashSet<String> c = new HashSet<>();
    public static boolean b;

    public void a() {
        kf0 settings = nf0.k(re0.b(), false);
        HashSet<String> loaded = settings == null ? null : ms2.f(settings.p);
        c = loaded == null ? new HashSet<>() : loaded;
    }
}
