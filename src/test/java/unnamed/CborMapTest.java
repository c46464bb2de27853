package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CborMapTest {
    private static CborMap map(Object... keysAndValues) throws CborLimitException {
        Map entries = new HashMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entries.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new CborMap(new CanonicalMap(entries));
    }

    @Test
    public void depthTextOrderAndEquality() throws CborLimitException {
        CborMap empty = map();
        CborMap one = map(empty, empty);
        CborMap a = map(empty, one);
        CborMap b = map(map(), map(map(), map()));
        assertEquals(3, a.depth());
        assertEquals("{}", empty.toString());
        assertEquals("{\n  {}: {},\n  {\n    {}: {}\n  }: {}\n}", map(one, empty, empty, empty).toString());
        CborValue text = new CborValue() {
            public int majorType() { return 3; }
            public int depth() { return 1; }
            public int compareTo(Object o) { return 0; }
        };
        assertTrue(empty.compareTo(text) > 0);
        assertTrue(one.compareTo(map(empty, empty, one, empty)) < 0);
        assertTrue(one.compareTo(a) < 0);
        assertEquals(0, a.compareTo(b));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(one, a);
    }

    @Test
    public void ninthLevelIsRefused() throws CborLimitException {
        CborMap nested = map();
        for (int i = 1; i < 8; i++) {
            nested = map(nested, map());
        }
        assertEquals(8, nested.depth());
        CborMap eight = nested;
        assertEquals("Exceeded cutoff limit for max depth of cbor value",
                assertThrows(CborLimitException.class, () -> map(map(), eight)).getMessage());
    }
}
