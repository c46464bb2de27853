// Replacement of outside code (media library util): locale-independent lower-casing.
package unnamed;

import java.util.Locale;

public final class StringUtil {
    public static String toLowerCase(String text) {
        return text.toLowerCase(Locale.US);
    }
}
