package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class LazyUnmodifiableSetTest {
    @Test
    public void resolvesPendingProvidersOnceAndStaysUnmodifiable() {
        int[] calls = {0};
        LazyUnmodifiableSet set = new LazyUnmodifiableSet();
        set.pending = new HashSet(Arrays.asList((InstanceProvider) () -> "a" + calls[0]++, (InstanceProvider) () -> "b"));
        Set first = (Set) set.get();
        assertEquals(new HashSet(Arrays.asList("a0", "b")), first);
        assertNull(set.pending);
        assertEquals(first, set.get());
        assertEquals(1, calls[0]);
        assertThrows(UnsupportedOperationException.class, () -> first.add("c"));
    }
}
