// Replacement of outside code (the collections library's small immutable map).
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompactMap<K, V> extends AbstractMap<K, V> {
    private final Set<Entry<K, V>> entries = new LinkedHashSet<>();

    // Takes the first size pairs of the alternating key/value array, in order.
    @SuppressWarnings("unchecked")
    public static <K, V> CompactMap<K, V> create(int size, Object[] keysAndValues, Object unused) {
        CompactMap<K, V> map = new CompactMap<>();
        for (int i = 0; i < size; i++) {
            map.entries.add(new SimpleImmutableEntry<>((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]));
        }
        return map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableSet(entries);
    }
}
