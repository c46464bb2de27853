// Replacement of outside code (Kotlin runtime helpers): string concatenation and small map helpers.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
