package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CborMapTest {
    private static CborMap map(Object... keysAndValues) throws mq {
        Map entries = new HashMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entries.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new CborMap(new u63(entries));
    }

    @Test
    public void depthTextOrderAndEquality() throws mq {
        CborMap empty = map();
        CborMap one = map(empty, empty);
        CborMap a = map(empty, one);
        CborMap b = map(map(), map(map(), map()));
        assertEquals(3, a.b());
        assertEquals("{}", empty.toString());
        assertEquals("{\n  {}: {},\n  {\n    {}: {}\n  }: {}\n}", map(one, empty, empty, empty).toString());
        n83 text = new n83() {
            public int a() { return 3; }
            public int b() { return 1; }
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
    public void ninthLevelIsRefused() throws mq {
        CborMap nested = map();
        for (int i = 1; i < 8; i++) {
            nested = map(nested, map());
        }
        assertEquals(8, nested.b());
        CborMap eight = nested;
        assertEquals("Exceeded cutoff limit for max depth of cbor value",
                assertThrows(mq.class, () -> map(map(), eight)).getMessage());
    }
}
