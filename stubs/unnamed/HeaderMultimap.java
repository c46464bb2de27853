// Replacement of outside code (the collections library's list multimap, as used for message headers).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HeaderMultimap {
    // Insertion order is the order the headers are written in.
    public final Map<String, List<String>> keyMap = new LinkedHashMap<>();

    public List<String> getAll(String key) {
        List<String> values = keyMap.get(key);
        return values == null ? Collections.emptyList() : values;
    }

    public void put(String key, String value) {
        keyMap.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
