/*
 * Represents one CBOR map node over a CanonicalMap of CborValue keys and values. The constructor
 * computes the nesting depth from the entries and rejects anything deeper than 8. compareTo orders
 * maps by major type, then by entry count, then entry by entry. equals and hashCode rest on the
 * entries map, and toString renders an indented brace block.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {

    public final CanonicalMap entries;
    public final int depth;

    /**
     * Depth is one more than the deepest key or value. An empty map has depth 1, a map whose keys
     * and values each have depth 1 has depth 2, and a map holding that one has depth 3. Any result
     * above 8 throws CborLimitException.
     */
    public CborMap(CanonicalMap entries) throws CborLimitException {
        // Acts as a null check: a null map throws NullPointerException before any field is set.
        entries.getClass();
        this.entries = entries;
        Iterator iterator = entries.entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int j = ((CborValue) entry.getKey()).depth();
            if (i < j) {
                i = j;
            }
            j = ((CborValue) entry.getValue()).depth();
            if (i < j) {
                i = j;
            }
        }
        i++;
        this.depth = i;
        if (i > 8) {
            throw new CborLimitException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int majorType() {
        return CborValue.majorTypeOf((byte) -96);
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object o) {
        CborValue other = (CborValue) o;
        int i = other.majorType();
        int j = CborValue.majorTypeOf((byte) -96);
        if (j != i) {
            return j - other.majorType();
        }
        CanonicalMap otherEntries = ((CborMap) other).entries;
        CanonicalMap ownEntries = this.entries;
        if (ownEntries.sorted.size() != otherEntries.sorted.size()) {
            return ownEntries.sorted.size() - otherEntries.sorted.size();
        }
        Iterator iterator = ownEntries.entrySet().iterator();
        Iterator iterator2 = otherEntries.entrySet().iterator();
        // The sizes are equal by this point, so both iterators run out together and next never
        // overruns.
        while (iterator.hasNext() || iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            j = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (j != 0) {
                return j;
            }
            j = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (j != 0) {
                return j;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class otherClass = o.getClass();
        if (CborMap.class != otherClass) {
            return false;
        }
        CborMap other = (CborMap) o;
        return this.entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        // Mixes the fixed major type with the entries, so equal maps always hash alike, consistent
        // with equals.
        return Arrays.hashCode(new Object[]{CborValue.majorTypeOf((byte) -96), this.entries});
    }

    @Override
    public final String toString() {
        CanonicalMap entries = this.entries;
        if (entries.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Every newline inside a nested rendering gains two spaces, which keeps multi-line
            // children indented under this map's braces. Keys are rendered to strings here, so two
            // keys with the same text collapse into one line.
            linkedhashmap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "),
                    ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        tb2 separator = new tb2();
        StringBuilder builder = new StringBuilder("{\n  ");
        Iterator entryIterator = linkedhashmap.entrySet().iterator();
        try {
            EntryJoiner.appendTo(builder, entryIterator, separator);
        } catch (IOException e) {
            AssertionErrors.fail(e);
            return null;
        }
        builder.append("\n}");
        return builder.toString();
    }
}
