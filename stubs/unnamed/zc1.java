// Replacement of outside code (analytics SDK module).
package unnamed;

import org.json.JSONArray;

public class zc1 {
    public static final zc1 instance = new zc1();
    public static JSONArray t;
    public static boolean enabled;
}
