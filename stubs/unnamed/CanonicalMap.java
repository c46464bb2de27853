// Replacement of outside code (CBOR library): an immutable map of CBOR values kept in canonical order.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class CanonicalMap extends AbstractMap {
    public final SortedMap sorted;

    public CanonicalMap(Map map) {
        this.sorted = Collections.unmodifiableSortedMap(new TreeMap(map));
    }

    @Override
    public final EntrySet entrySet() {
        return new EntrySet();
    }

    public final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return sorted.entrySet().iterator();
        }

        @Override
        public int size() {
            return sorted.size();
        }
    }
}
