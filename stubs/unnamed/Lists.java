// Replacement of outside code (Kotlin's listOf): a fixed-size list that allows nulls.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List<Object> of(Object... items) {
        return Arrays.asList(items);
    }
}
