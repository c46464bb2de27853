// Replacement of outside code (analytics SDK module).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class cu0 {
    public static final AtomicBoolean a = new AtomicBoolean();
}
