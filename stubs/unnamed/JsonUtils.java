// Replacement of outside code (analytics SDK): settings helpers.
package unnamed;

import java.util.HashSet;

import org.json.JSONArray;

public class JsonUtils {
    public static HashSet<String> toStringSet(JSONArray array) {
        if (array == null) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
