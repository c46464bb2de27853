// Replacement of outside code (analytics SDK module).
package unnamed;

import java.util.HashSet;

public class wj {
    public static final wj instance = new wj();
    public static HashSet<String> c;
    public static boolean enabled;
}
