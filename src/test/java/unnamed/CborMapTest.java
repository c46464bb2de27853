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
    public void nestedMapsGiveDepthAndIndentedText() throws mq {
        CborMap empty = map();
        CborMap one = map(empty, empty);
        assertEquals(2, one.b());
        assertEquals("{}", empty.toString());
        assertEquals("{\n  {}: {}\n}", one.toString());
        assertEquals("{\n  {}: {},\n  {\n    {}: {}\n  }: {}\n}", map(one, empty, empty, empty).toString());
    }

    @Test
    public void ninthLevelIsRefused() throws mq {
        CborMap nested = map();
        for (int i = 1; i < 8; i++) {
            nested = map(nested, nested);
        }
        assertEquals(8, nested.b());
        try {
            map(map(), nested);
            fail();
        } catch (mq e) {
            assertEquals("Exceeded cutoff limit for max depth of cbor value", e.getMessage());
        }
    }

    @Test
    public void ordersByTypeThenSizeThenEntriesAndComparesEntries() throws mq {
        CborMap empty = map();
        CborMap one = map(empty, empty);
        n83 text = new n83() {
            public int a() { return 3; }
            public int b() { return 1; }
            public int compareTo(Object o) { return 0; }
        };
        assertTrue(empty.compareTo(text) > 0);
        assertTrue(one.compareTo(map(empty, empty, one, empty)) < 0);
        assertTrue(one.compareTo(map(empty, one)) < 0);
        assertEquals(0, map(empty, one).compareTo(map(map(), map(map(), map()))));
        assertEquals(map(empty, one), map(map(), map(map(), map())));
        assertEquals(map(empty, one).hashCode(), map(map(), map(map(), map())).hashCode());
        assertNotEquals(one, map(empty, one));
    }
}
