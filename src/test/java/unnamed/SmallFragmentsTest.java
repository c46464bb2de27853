package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class SmallFragmentsTest {
    private static SortedMapView keys() {
        TreeMap<Object, Object> map = new TreeMap<>();
        for (String k : new String[] {"a", "b", "c"}) map.put(k, new ArrayList<>(List.of(1)));
        return new SortedMapView(new MultimapBase(), map);
    }

    @Test
    public void sortedKeyViewReadsRangesAndWritesThrough() {
        SortedMapView view = keys();
        assertEquals(List.of("a", "c", "b"), List.of(view.first(), view.last(), view.tailSet("b").first()));
        assertNull(view.comparator());
        assertEquals(List.of("a", "b"), new ArrayList<>(view.subSet("a", "c")));
        assertEquals(Set.of("a", "b", "c"), view);
        assertTrue(view.headSet("b").remove("a"));
        assertEquals(List.of("b", "c"), new ArrayList<>(view.backingMap().keySet()));
    }

    @Test
    public void badBoundsAndEmptyMapAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> keys().subSet("c", "a"));
        assertThrows(NoSuchElementException.class, () -> new SortedMapView(new MultimapBase(), new TreeMap<>()).first());
    }

    @Test
    public void toggleMessageHasValueEquality() {
        assertEquals(new ToggleMessage(true), new ToggleMessage(true));
        assertEquals(new ToggleMessage(null), new ToggleMessage(null));
        assertEquals(new ToggleMessage(null).hashCode(), new ToggleMessage(null).hashCode());
        assertNotEquals(new ToggleMessage(true), new ToggleMessage(false));
        assertNotEquals(new ToggleMessage(true), new ToggleMessage(null));
        assertEquals("ToggleMessage(enable=true)", new ToggleMessage(true).toString());
    }
}
