// Replacement of outside code (analytics SDK module): loads its two lists from the fetched settings.
package unnamed;

import java.util.HashSet;

public class sb2 {
    public static final sb2 a = new sb2();
    public static HashSet<String> c = new HashSet<>();
    public static HashSet<String> d = new HashSet<>();
    public static boolean b;

    public void a() {
        kf0 settings = nf0.k(re0.b(), false);
        HashSet<String> first = settings == null ? null : ms2.f(settings.q);
        HashSet<String> second = settings == null ? null : ms2.f(settings.r);
        c = first == null ? new HashSet<>() : first;
        d = second == null ? new HashSet<>() : second;
    }
}
