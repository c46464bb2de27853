package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class SmallFragmentsTest {
    @Test
    public void sortedKeyViewReadsRangesAndWritesThrough() {
        TreeMap<Object, Object> map = new TreeMap<>();
        for (String k : new String[] {"a", "b", "c"}) map.put(k, new ArrayList<>(List.of(1)));
        SortedMapView view = new SortedMapView(new MultimapBase(), map);
        assertEquals(List.of("a", "c", "b"), List.of(view.first(), view.last(), view.tailSet("b").first()));
        assertEquals(List.of("a", "b"), new ArrayList<>(view.subSet("a", "c")));
        assertTrue(view.headSet("b").remove("a"));
        assertEquals(Set.of("b", "c"), map.keySet());
        assertThrows(NoSuchElementException.class, () -> new SortedMapView(new MultimapBase(), new TreeMap<>()).first());
    }

    @Test
    public void toggleMessageHasValueEquality() {
        assertEquals(new ToggleMessage(true), new ToggleMessage(true));
        assertEquals(new ToggleMessage(null), new ToggleMessage(null));
        assertEquals(new ToggleMessage(null).hashCode(), new ToggleMessage(null).hashCode());
        assertNotEquals(new ToggleMessage(true), new ToggleMessage(false));
        assertEquals("ToggleMessage(enable=true)", new ToggleMessage(true).toString());
    }
}
