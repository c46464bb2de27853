// Replacement of outside code (CBOR library): an immutable map of CBOR values kept in canonical order.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class u63 extends AbstractMap {
    public final SortedMap u;

    public u63(Map map) {
        this.u = Collections.unmodifiableSortedMap(new TreeMap(map));
    }

    @Override
    public final EntrySet entrySet() {
        return new EntrySet();
    }

    public final class EntrySet extends AbstractSet {
        public Iterator g() {
            return iterator();
        }

        @Override
        public Iterator iterator() {
            return u.entrySet().iterator();
        }

        @Override
        public int size() {
            return u.size();
        }
    }
}
