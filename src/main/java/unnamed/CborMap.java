package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends n83 {

    public final u63 entries;
    public final int depth;

    public CborMap(u63 entries) throws mq {
        entries.getClass();
        this.entries = entries;
        Iterator iterator = entries.entrySet().g();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int j = ((n83) entry.getKey()).b();
            if (i < j) {
                i = j;
            }
            j = ((n83) entry.getValue()).b();
            if (i < j) {
                i = j;
            }
        }
        i++;
        this.depth = i;
        if (i > 8) {
            throw new mq("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int a() {
        return n83.d((byte) -96);
    }

    @Override
    public final int b() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object o) {
        n83 other = (n83) o;
        int i = other.a();
        int j = n83.d((byte) -96);
        if (j != i) {
            return j - other.a();
        }
        u63 otherEntries = ((CborMap) other).entries;
        u63 ownEntries = this.entries;
        if (ownEntries.u.size() != otherEntries.u.size()) {
            return ownEntries.u.size() - otherEntries.u.size();
        }
        Iterator iterator = ownEntries.entrySet().g();
        Iterator iterator2 = otherEntries.entrySet().g();
        while (iterator.hasNext() || iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            j = ((n83) entry.getKey()).compareTo((n83) entry2.getKey());
            if (j != 0) {
                return j;
            }
            j = ((n83) entry.getValue()).compareTo((n83) entry2.getValue());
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
        return Arrays.hashCode(new Object[]{n83.d((byte) -96), this.entries});
    }

    @Override
    public final String toString() {
        u63 entries = this.entries;
        if (entries.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        Iterator iterator = entries.entrySet().g();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            linkedhashmap.put(((n83) entry.getKey()).toString().replace("\n", "\n  "),
                    ((n83) entry.getValue()).toString().replace("\n", "\n  "));
        }
        tb2 separator = new tb2();
        StringBuilder builder = new StringBuilder("{\n  ");
        Iterator entryIterator = linkedhashmap.entrySet().iterator();
        try {
            t9.A(builder, entryIterator, separator);
        } catch (IOException e) {
            sm0.o(e);
            return null;
        }
        builder.append("\n}");
        return builder.toString();
    }
}
